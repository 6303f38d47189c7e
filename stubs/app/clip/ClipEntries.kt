// Stand-in for androidx.compose.ui.platform.ClipEntry and toClipEntry(AnnotatedString) under the R name app.clip.ClipEntries: a plain-text ClipData.
package app.clip

import android.content.ClipData

class ClipEntries(val clipData: ClipData) {
  companion object {
    fun toClipEntry(text: CharSequence) = ClipEntries(ClipData.newPlainText("plain text", text))
  }
}
