// Stand-in for compose foundation's DragEvent.DragCancelled, under the R name ContactLoadTask posts.
package app.gesture

object GestureCancel
