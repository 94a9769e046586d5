package javafx.stage;

/**
 * How a stage's window looks: with the platform's decorations, without them, or without
 * decorations and background, so only the scene's content shows.
 */
public enum StageStyle {
    DECORATED,
    UNDECORATED,
    TRANSPARENT
}
