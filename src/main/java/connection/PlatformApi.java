/*
 * Static wrappers around Android platform calls for blur render effects, view translation, text
 * classification, text shaping, fonts and scroll capture. Apart from the empty noop, each method
 * forwards its arguments straight to a single framework call or constructor and keeps no state.
 */
package connection;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import ui.HostView;

public abstract class PlatformApi {
    public static RenderEffect createBlurEffect(float radiusX, float radiusY) {
        // DECAL tile mode leaves pixels outside the source transparent instead of repeating the
        // edge pixels.
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.DECAL);
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue textValue) {
        // Stores the text value under the platform's text ID key on the request.
        builder.setValue(ViewTranslationRequest.ID_TEXT, textValue);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes one space character with the whole one-character range as context, left to right
        // at offset 0,0, so the glyphs show which font the paint resolves to.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0, 0, false, paint);
    }

    public static Font getFirstFont(PositionedGlyphs positionedGlyphs) {
        // Takes the font of glyph 0, so the glyphs must not be empty.
        return positionedGlyphs.getFont(0);
    }

    public static Font.Builder newFontBuilder(Font base) {
        return new Font.Builder(base);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(HostView view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }

    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long virtualId) {
        ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, virtualId);
        return builder;
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // Reads the value under the literal key android:text, the same key that ID_TEXT names on
        // the request side.
        return response.getValue("android:text");
    }

    public static void noop() {
    }
}
