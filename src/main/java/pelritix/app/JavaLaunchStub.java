package pelritix.app;

public class JavaLaunchStub
{
	// Stub to launch the fx app.
	public static void main(String[] args)
	{
		// This hands the launcher class name to the JavaFX runtime entry point, which starts the
		// app.
		com.sun.javafx.runtime.main.Main.main(new String[] { "pelritix.launcher.PelriTixLauncher" });
	}
}
