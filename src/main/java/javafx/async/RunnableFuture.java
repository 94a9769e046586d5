package javafx.async;

/** A task that a script runs in the background. */
public interface RunnableFuture {

    void run() throws Exception;
}
