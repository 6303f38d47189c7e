// Stand-in for androidx.compose.ui.platform.AndroidClipboard under the R name app.clipboard.AndroidClipboard: its source is the AndroidClipboardManager over the platform clipboard.
package app.clipboard

import android.content.ClipboardManager

class AndroidClipboard(val source: Source) {
  class Source(val clipboardManager: ClipboardManager)
}
