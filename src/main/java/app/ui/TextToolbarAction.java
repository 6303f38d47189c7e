/*
 * Lists five text toolbar actions, each given a toolbar icon, a platform string and a platform
 * drawable attribute; the constructor stores only the icon.
 */
package app.ui;

public enum TextToolbarAction {
    Cut(toolbar.ToolbarIcons.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(toolbar.ToolbarIcons.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(toolbar.ToolbarIcons.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(toolbar.ToolbarIcons.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill has no drawable attribute, so it passes 0.
     */
    Autofill(toolbar.ToolbarIcons.AUTOFILL, android.R.string.autofill, 0);

    public final Object icon;

    TextToolbarAction(Object icon, int titleRes, int iconAttr) {
        this.icon = icon;
    }
}
