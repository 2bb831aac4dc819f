/*
 * Stand-in for the Basic4Android runtime's StringBuilder type, as levels builds its rows with it.
 */
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    private StringBuilder builder;

    public void Initialize() {
        builder = new StringBuilder();
    }

    public StringBuilderWrapper Append(String text) {
        builder.append(text);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
