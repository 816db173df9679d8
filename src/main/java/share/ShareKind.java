/*
 * Names the two kinds of share a user can pick, each with a description.
 */
package share;

public enum ShareKind {

    image("An image - for social media."),
    text("Text - for SMS messages.");

    public final String description;

    ShareKind(String description) {
        this.description = description;
    }
}
