// P naming of com.google.android.datatransport.Encoding: a payload encoding, equal by name.
package na;

public final class c_2 {
    private final String name;

    public c_2(String name) {
        // No null check here, unlike datatransport's Encoding, which throws on null.
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
