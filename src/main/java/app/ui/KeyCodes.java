/*
 * Holds key code constants, each computed once when the class initializes by passing the number in
 * its name to input.KeyCodeMapper.key. The class is abstract and has only static fields, so code
 * reads the constants and never builds an instance.
 */
package app.ui;

public abstract class KeyCodes {
    /**
     * The stored value is whatever KeyCodeMapper.key returns for 29, which need not be 29 itself,
     * so compare incoming codes against these fields rather than against raw numbers.
     */
    public static final long KEY_29 = input.KeyCodeMapper.key(29);
    public static final long KEY_31 = input.KeyCodeMapper.key(31);
    public static final long KEY_36 = input.KeyCodeMapper.key(36);
    public static final long KEY_50 = input.KeyCodeMapper.key(50);
    public static final long KEY_53 = input.KeyCodeMapper.key(53);
    public static final long KEY_52 = input.KeyCodeMapper.key(52);
    public static final long KEY_54 = input.KeyCodeMapper.key(54);
    public static final long KEY_73 = input.KeyCodeMapper.key(73);
    /**
     * The fields are not in numeric order; only the name tells which number was passed to key, so
     * look a constant up by its name.
     */
    public static final long KEY_21 = input.KeyCodeMapper.key(21);
    public static final long KEY_22 = input.KeyCodeMapper.key(22);
    public static final long KEY_19 = input.KeyCodeMapper.key(19);
    public static final long KEY_20 = input.KeyCodeMapper.key(20);
    public static final long KEY_23 = input.KeyCodeMapper.key(23);
    public static final long KEY_92 = input.KeyCodeMapper.key(92);
    public static final long KEY_93 = input.KeyCodeMapper.key(93);
    public static final long KEY_122 = input.KeyCodeMapper.key(122);
    public static final long KEY_123 = input.KeyCodeMapper.key(123);
    public static final long KEY_124 = input.KeyCodeMapper.key(124);
    public static final long KEY_66 = input.KeyCodeMapper.key(66);
    public static final long KEY_160 = input.KeyCodeMapper.key(160);
    public static final long KEY_67 = input.KeyCodeMapper.key(67);
    public static final long KEY_112 = input.KeyCodeMapper.key(112);
    public static final long KEY_279 = input.KeyCodeMapper.key(279);
    public static final long KEY_277 = input.KeyCodeMapper.key(277);
    public static final long KEY_278 = input.KeyCodeMapper.key(278);
    public static final long KEY_61 = input.KeyCodeMapper.key(61);
}
