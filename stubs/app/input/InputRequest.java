// Stand-in for Compose's TextInputServiceAndroid.TextInputCommand (androidx.compose.ui.text.input).
package app.input;

public enum InputRequest {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
