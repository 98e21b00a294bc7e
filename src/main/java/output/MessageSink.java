/*
 * Base for outputs that each accept one string message at a time.
 */
package output;

public abstract class MessageSink {
    public abstract void write(String message);

    }
