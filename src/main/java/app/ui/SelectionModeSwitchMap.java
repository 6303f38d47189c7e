package app.ui;

public /* synthetic */ abstract class SelectionModeSwitchMap {
    /**
     * Shared by every switch that reads it, so writing an entry changes how all of them branch.
     */
    public static final int[] $SwitchMap$app$ui$EditorCommand;

    static {
        // Sized by EditorCommand.values().length, and index 48 is written below, so EditorCommand
        // needs at least 49 constants. An out-of-range index is not a NoSuchFieldError, so it
        // would escape these catches and fail class initialisation.
        int[] map = new int[EditorCommand.values().length];
        // Each entry has its own try so that one failing entry leaves the rest set. Labels 1 to 49
        // follow case order, not position order: position 17 gets label 1 and position 0 gets
        // label 4. Positions left at 0 match no case and fall to the default branch.
        try {
            map[17] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[18] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[19] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[5] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[10] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[11] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[13] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[14] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[6] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[7] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[8] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[9] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[15] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[16] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[20] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[21] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[22] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[23] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[24] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[25] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[44] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[45] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[26] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[27] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[28] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[35] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[36] = 32;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[38] = 33;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[37] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[39] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[40] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[41] = 37;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[42] = 38;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[29] = 39;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[30] = 40;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[31] = 41;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[32] = 42;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[33] = 43;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[34] = 44;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[43] = 45;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[46] = 46;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[47] = 47;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[48] = 48;
        } catch (NoSuchFieldError e) {
        }
        // Position 12 is mapped last, with label 49, out of position order.
        try {
            map[12] = 49;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every entry has been written.
        $SwitchMap$app$ui$EditorCommand = map;
    }
}
