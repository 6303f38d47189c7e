/*
 * Translates an Android KeyEvent into an EditorAction, or null when no chord applies, using one of
 * two tables chosen by mode. In mode 0, the modifier state picks a branch, then the key is
 * compared with KeyChords entries one at a time and the first match wins. Any other mode handles
 * Alt chords, Ctrl word and paragraph chords, and line deletions itself. When none of those match,
 * it hands the same event to the KeyMapper held in CaptureSessionHolder.mapping's delegate.
 * Combined modifiers are always tested before single ones.
 */
package app.dispatch;

import android.view.KeyEvent;

import keyinput.KeyChordMatcher;
import keyinput.ModifierKeys;
import keymap.KeyCodes;

public final class KeyMapper {
    public final int mode;

    public KeyMapper(int mode) {
        this.mode = mode;
    }

    /**
     * Each branch returns as soon as a chord matches, so the order of the checks below is the
     * priority among overlapping chords.
     */
    public final EditorAction toAction(KeyEvent keyEvent) {
        // These are held in locals because both tables reuse them: Shift+Home/End appear in each,
        // and Backspace in mode 0 gives the same action as Ctrl+H in the other mode.
        EditorAction selectLineStart = EditorAction.SELECT_LINE_START;
        EditorAction selectLineEnd = EditorAction.SELECT_LINE_END;
        EditorAction deleteBackward = EditorAction.DELETE_PREV_CHAR;
        switch (this.mode) {
            case 0:
                // Reading the field makes sure the reference class is initialized
                int i = CtrlPressedRef.defaultKind;
                // Ctrl+Shift is settled here, before the Ctrl-only table. Ctrl+Shift+Z gives REDO,
                // and any other Ctrl+Shift chord, such as Ctrl+Shift+C, gives null rather than
                // falling through to COPY.
                if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
                    long redoKey = KeyCodes.toKey(keyEvent.getKeyCode());
                    return KeyChordMatcher.matches(redoKey, KeyChords.keyZ) ? EditorAction.REDO : null;
                }
                if (keyEvent.isCtrlPressed()) {
                    // Unlike every other branch, this key comes from ModifierKeys.key on the whole
                    // event rather than from KeyCodes.toKey on the key code.
                    long ctrlKey = ModifierKeys.key(keyEvent);
                    // Both Ctrl+C and Ctrl+Insert copy, Ctrl+Y gives REDO and Ctrl+Z gives UNDO.
                    // An unmatched Ctrl chord ends with null.
                    return (KeyChordMatcher.matches(ctrlKey, KeyChords.keyC) || KeyChordMatcher.matches(ctrlKey, KeyChords.insert)) ? EditorAction.COPY : KeyChordMatcher.matches(ctrlKey, KeyChords.keyV) ? EditorAction.PASTE : KeyChordMatcher.matches(ctrlKey, KeyChords.keyX) ? EditorAction.CUT : KeyChordMatcher.matches(ctrlKey, KeyChords.keyA) ? EditorAction.SELECT_ALL : KeyChordMatcher.matches(ctrlKey, KeyChords.keyY) ? EditorAction.REDO : KeyChordMatcher.matches(ctrlKey, KeyChords.keyZ) ? EditorAction.UNDO : null;
                }
                if (keyEvent.isCtrlPressed()) {
                    return null;
                }
                // Shift without Ctrl selects while moving. Alt is never examined in mode 0, so
                // Alt-held keys fall into whichever of these two branches their Shift state picks.
                if (keyEvent.isShiftPressed()) {
                    long shiftKey = KeyCodes.toKey(keyEvent.getKeyCode());
                    if (KeyChordMatcher.matches(shiftKey, KeyChords.left)) {
                        return EditorAction.SELECT_LEFT_CHAR;
                    }
                    if (KeyChordMatcher.matches(shiftKey, KeyChords.right)) {
                        return EditorAction.SELECT_RIGHT_CHAR;
                    }
                    if (KeyChordMatcher.matches(shiftKey, KeyChords.up)) {
                        return EditorAction.SELECT_UP;
                    }
                    if (KeyChordMatcher.matches(shiftKey, KeyChords.down)) {
                        return EditorAction.SELECT_DOWN;
                    }
                    if (KeyChordMatcher.matches(shiftKey, KeyChords.pageUp)) {
                        return EditorAction.SELECT_PAGE_UP;
                    }
                    if (KeyChordMatcher.matches(shiftKey, KeyChords.pageDown)) {
                        return EditorAction.SELECT_PAGE_DOWN;
                    }
                    if (KeyChordMatcher.matches(shiftKey, KeyChords.home)) {
                        return selectLineStart;
                    }
                    if (KeyChordMatcher.matches(shiftKey, KeyChords.end)) {
                        return selectLineEnd;
                    }
                    // Shift+Insert is the one Shift chord that does not return inside this branch.
                    // It leaves the if-else and reaches the PASTE return below.
                    if (!KeyChordMatcher.matches(shiftKey, KeyChords.insert)) {
                        return null;
                    }
                } else {
                    // No Ctrl and no Shift: plain navigation and editing keys. This includes keys
                    // held with Alt, since Alt is ignored in this mode.
                    long plainKey = KeyCodes.toKey(keyEvent.getKeyCode());
                    if (KeyChordMatcher.matches(plainKey, KeyChords.left)) {
                        return EditorAction.LEFT_CHAR;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.right)) {
                        return EditorAction.RIGHT_CHAR;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.up)) {
                        return EditorAction.UP;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.down)) {
                        return EditorAction.DOWN;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.center)) {
                        return EditorAction.CENTER;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.pageUp)) {
                        return EditorAction.PAGE_UP;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.pageDown)) {
                        return EditorAction.PAGE_DOWN;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.home)) {
                        return EditorAction.LINE_START;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.end)) {
                        return EditorAction.LINE_END;
                    }
                    // Main and numeric-pad Enter both insert a new line.
                    if (KeyChordMatcher.matches(plainKey, KeyChords.enter) || KeyChordMatcher.matches(plainKey, KeyChords.numPadEnter)) {
                        return EditorAction.NEW_LINE;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.backspace)) {
                        return deleteBackward;
                    }
                    if (KeyChordMatcher.matches(plainKey, KeyChords.delete)) {
                        return EditorAction.DELETE_NEXT_CHAR;
                    }
                    // A match on the paste key skips this return and falls through to PASTE, the
                    // same exit Shift+Insert uses.
                    if (!KeyChordMatcher.matches(plainKey, KeyChords.paste)) {
                        return KeyChordMatcher.matches(plainKey, KeyChords.cut) ? EditorAction.CUT : KeyChordMatcher.matches(plainKey, KeyChords.copy) ? EditorAction.COPY : KeyChordMatcher.matches(plainKey, KeyChords.tab) ? EditorAction.TAB : null;
                    }
                }
                // Reached only from Shift+Insert or the plain paste key; every other path in mode
                // 0 has already returned.
                return EditorAction.PASTE;
            default:
                // Every nonzero mode comes here. The result stays null unless one of the two Alt
                // tables matches an arrow.
                EditorAction result = null;
                // Shift+Alt must be tested before Alt alone, or Shift+Alt+Left would move by line
                // instead of selecting.
                if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                    long shiftAltKey = KeyCodes.toKey(keyEvent.getKeyCode());
                    if (KeyChordMatcher.matches(shiftAltKey, KeyChords.left)) {
                        result = EditorAction.SELECT_LINE_LEFT;
                    } else if (KeyChordMatcher.matches(shiftAltKey, KeyChords.right)) {
                        result = EditorAction.SELECT_LINE_RIGHT;
                    } else if (KeyChordMatcher.matches(shiftAltKey, KeyChords.up)) {
                        result = EditorAction.SELECT_HOME;
                    } else {
                        result = KeyChordMatcher.matches(shiftAltKey, KeyChords.down) ? EditorAction.SELECT_END : null;
                    }
                } else if (keyEvent.isAltPressed()) {
                    // Alt alone maps Left/Right to LINE_LEFT/LINE_RIGHT and Up/Down to HOME/END.
                    // Other Alt keys leave the result null.
                    long altKey = KeyCodes.toKey(keyEvent.getKeyCode());
                    if (KeyChordMatcher.matches(altKey, KeyChords.left)) {
                        result = EditorAction.LINE_LEFT;
                    } else if (KeyChordMatcher.matches(altKey, KeyChords.right)) {
                        result = EditorAction.LINE_RIGHT;
                    } else if (KeyChordMatcher.matches(altKey, KeyChords.up)) {
                        result = EditorAction.HOME;
                    } else {
                        result = KeyChordMatcher.matches(altKey, KeyChords.down) ? EditorAction.END : null;
                    }
                }
                // A Shift+Alt or Alt chord that matched no arrow still gets here. For example,
                // Shift+Alt+Home skips the Shift+Ctrl and Ctrl tables and reaches the Shift table,
                // which selects to line start.
                if (result == null) {
                    // Read before the chord checks, but used only when none of them yields an
                    // action.
                    TypedDelegate typedDelegate = CaptureSessionHolder.mapping;
                    EditorAction editorAction;
                    // Shift+Ctrl comes before Ctrl alone for the same reason as Shift+Alt above:
                    // otherwise the Ctrl-only table would catch these chords and move without
                    // selecting.
                    if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                        long shiftCtrlKey = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (KeyChordMatcher.matches(shiftCtrlKey, KeyChords.left)) {
                            editorAction = EditorAction.SELECT_LEFT_WORD;
                        } else if (KeyChordMatcher.matches(shiftCtrlKey, KeyChords.right)) {
                            editorAction = EditorAction.SELECT_RIGHT_WORD;
                        } else if (KeyChordMatcher.matches(shiftCtrlKey, KeyChords.up)) {
                            editorAction = EditorAction.SELECT_PREV_PARAGRAPH;
                        } else {
                            editorAction = KeyChordMatcher.matches(shiftCtrlKey, KeyChords.down) ? EditorAction.SELECT_NEXT_PARAGRAPH : null;
                        }
                    } else if (keyEvent.isCtrlPressed()) {
                        // Example: Ctrl+Left gives LEFT_WORD. Ctrl+C matches nothing in this
                        // chain, stays null and is resolved by the fallback mapper.
                        long ctrlKey = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (KeyChordMatcher.matches(ctrlKey, KeyChords.left)) {
                            editorAction = EditorAction.LEFT_WORD;
                        } else if (KeyChordMatcher.matches(ctrlKey, KeyChords.right)) {
                            editorAction = EditorAction.RIGHT_WORD;
                        } else if (KeyChordMatcher.matches(ctrlKey, KeyChords.up)) {
                            editorAction = EditorAction.PREV_PARAGRAPH;
                        } else {
                            // The nested null checks form a priority chain, tried in this order:
                            // Down, H, Delete, Backspace and backslash. The first match wins.
                            editorAction = KeyChordMatcher.matches(ctrlKey, KeyChords.down) ? EditorAction.NEXT_PARAGRAPH : null;
                            if (editorAction == null) {
                                editorAction = KeyChordMatcher.matches(ctrlKey, KeyChords.keyH) ? deleteBackward : null;
                                if (editorAction == null) {
                                    editorAction = KeyChordMatcher.matches(ctrlKey, KeyChords.delete) ? EditorAction.DELETE_NEXT_WORD : null;
                                    if (editorAction == null) {
                                        if (KeyChordMatcher.matches(ctrlKey, KeyChords.backspace)) {
                                            editorAction = EditorAction.DELETE_PREV_WORD;
                                        } else {
                                            editorAction = KeyChordMatcher.matches(ctrlKey, KeyChords.backslash) ? EditorAction.DESELECT : null;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (keyEvent.isShiftPressed()) {
                        long shiftKey = KeyCodes.toKey(keyEvent.getKeyCode());
                        editorAction = KeyChordMatcher.matches(shiftKey, KeyChords.home) ? selectLineStart : KeyChordMatcher.matches(shiftKey, KeyChords.end) ? selectLineEnd : null;
                    } else if (keyEvent.isAltPressed()) {
                        // Alt alone reaches here only for non-arrow keys, because Alt arrows
                        // already set the result. Backspace and Delete remove text to the line
                        // start or the line end.
                        long altKey = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (KeyChordMatcher.matches(altKey, KeyChords.backspace)) {
                            editorAction = EditorAction.DELETE_FROM_LINE_START;
                        } else {
                            editorAction = KeyChordMatcher.matches(altKey, KeyChords.delete) ? EditorAction.DELETE_TO_LINE_END : null;
                        }
                    } else {
                        // Unmodified keys have no entry in this table, so the fallback decides
                        // them.
                        editorAction = null;
                    }
                    // The delegate is cast to KeyMapper and given the same event, so its table
                    // covers every chord this mode leaves unmapped. Its answer, null included, is
                    // returned unchanged.
                    if (editorAction == null) {
                        // Fall back to the shared mapping
                        result = ((KeyMapper) typedDelegate.delegate).toAction(keyEvent);
                    } else {
                        result = editorAction;
                    }
                    return result;
                }
                // Reached only when an Alt table matched an arrow, which bypasses the fallback.
                return result;
        }
    }
}
