/*
 * Draws a message timeline when invoked with a DrawingScope. Each MessageItem becomes a bar on the
 * vertical center, sized by its duration and dimmed until the scale position passes its start.
 * After the bars it may draw a pending bar, an end tick whose alpha follows progress, and a
 * playhead dot while not recording.
 */
package app.ui2;

import co.syvara.kindred.data.Message;

import java.util.ArrayList;
import java.util.Set;

import app.state.MessageStatus;
import drawing.DrawingScope;
import graphics.ColorFactory;
import graphics.ColorOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import playlist.MessageItem;
import playlist.MessageList;
import playlist.MessageRecord;
import runtime.ValueState;
import util.MathUtil;

public final class ChartCanvas implements Function1 {
	public final boolean compact;
	public final MessageList chartData;
	public final float width;
	public final float height;
	public final double maxValue;
	public final Function1 messageLookup;
	public final SignatureColors colors;
	public final MessageRecord scale;
	public final double targetValue;
	public final CameraRecorder isEmpty;
	public final androidx.compose.runtime.State progress;

	public ChartCanvas(boolean compact, MessageList chartData, float gap, float markerSize, double d, Function1 lookup, SignatureColors signatureColors, MessageRecord scaleRecord, double targetValue, CameraRecorder empty, androidx.compose.runtime.State progress) {
		this.compact = compact;
		this.chartData = chartData;
		this.width = gap;
		this.height = markerSize;
		this.maxValue = d;
		this.messageLookup = lookup;
		this.colors = signatureColors;
		this.scale = scaleRecord;
		this.targetValue = targetValue;
		this.isEmpty = empty;
		this.progress = progress;
	}

	@Override
	public final Object invoke(Object obj) {
		double position = this.scale.position;
		DrawingScope canvas = (DrawingScope) obj;
		// Size holds the width in the high 32 bits and the height in the low 32 as float bits, so
		// masking gives the height. Offsets below are packed the same way, with x high and y low.
		float canvasHeight = Float.intBitsToFloat((int) (canvas.size() & 4294967295L));
		float centerY = canvasHeight / ((float) 2);
		float barThickness = canvas.toPx(this.compact ? 5 : 3);
		ArrayList items = this.chartData.items;
		// More than 80 items use a 1dp gap, otherwise 2dp. totalGaps counts n−1 gaps, so 10 items
		// with a 2px gap use 18px, and zero items use 0.
		float gap = items.size() > 80 ? canvas.toPx(1) : canvas.toPx((float) 2);
		float totalGaps = ((float) Math.max(0, items.size() - 1)) * gap;
		float totalWidth = this.width;
		float barsWidth = totalWidth - totalGaps;
		// markerY sits 3dp above the bar's top edge, where the kept marker line is drawn.
		float markerY = (centerY - (barThickness / ((float) 2))) - canvas.toPx(3);
		int size = items.size();
		// The height field supplies the left x of the first bar. The width field is the full span
		// used for barsWidth, the end tick and the playhead.
		float startX = this.height;
		float x = startX;
		int index = 0;
		while (index < size) {
			MessageItem item = (MessageItem) items.get(index);
			index++;
			double duration = item.duration;
			Message msg = item.message;
			// A bar's width is duration over maxValue times barsWidth, floored at 1px, and
			// maxValue is floored at 0.001 so it is never zero. Example: barsWidth 300, duration 2
			// and maxValue 10 give 60px.
			float segmentWidth = Math.max(1.0f, (float) (barsWidth * duration / Math.max(this.maxValue, 0.001d)));
			// Prefer the latest copy of the message when one is known
			Message latest = (Message) this.messageLookup.invoke(msg.id);
			if (latest != null) {
				msg = latest;
			}
			boolean outgoing = msg.outgoing;
			long base;
			// Incoming messages with status New use colorPrimary. Every other message takes the
			// sender's signature color, brightened per channel as min(1, c·2.2 + 0.18), so a red
			// of 0.3 becomes 0.84 and 0.4 clips to 1.
			if (!outgoing && msg.status == MessageStatus.New) {
				base = BrandColors.colorPrimary;
			} else {
				long signature;
				if (outgoing) {
					signature = this.colors.youColor;
				} else {
					signature = this.colors.themColor;
				}
				Set registered = RecordingComponents.STATES;
				base = ColorFactory.rgb(Math.min(1.0f, ColorOps.red(signature) * 2.2f + 0.18f), Math.min(1.0f, ColorOps.green(signature) * 2.2f + 0.18f),
						Math.min(1.0f, ColorOps.blue(signature) * 2.2f + 0.18f));
			}
			long brighten = ColorOps.withAlpha(base, item.start < position ? 1.0f : 0.45f);
			float endX = x + segmentWidth;
			DrawingScope.drawLine(canvas, brighten, (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), (((long) Float.floatToRawIntBits(endX)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), barThickness, 1, 480);
			if (msg.kept) {
				DrawingScope.drawLine(canvas, BrandColors.colorPrimary, (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(markerY)) & 4294967295L), (((long) Float.floatToRawIntBits(endX)) << 32) | (((long) Float.floatToRawIntBits(markerY)) & 4294967295L), canvas.toPx(1), 1, 480);
			}
			// x advances past the bar and one gap, so a pending bar for a positive targetValue
			// starts one gap after the last bar.
			x = segmentWidth + gap + x;
		}
		double pending = this.targetValue;
		if (pending > 0.0d) {
			float pendingWidth = Math.max(1.0f, (float) (barsWidth * pending / Math.max(this.maxValue, 0.001d)));
			DrawingScope.drawLine(canvas, BrandColors.colorSurface, (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), (((long) Float.floatToRawIntBits(x + pendingWidth)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), barThickness, 1, 480);
		}
		androidx.compose.runtime.State revealProgress = this.progress;
		if (((Number) revealProgress.getValue()).floatValue() > 0.0f) {
			// The tick is a vertical 1.5dp line, 14dp tall, at the right end of the span, with the
			// progress value as its alpha.
			float lineX = startX + totalWidth;
			long lineColor = ColorOps.withAlpha(BrandColors.colorAccent, ((Number) revealProgress.getValue()).floatValue());
			float halfLength = 7;
			float lineTop = centerY - canvas.toPx(halfLength);
			long lineStart = (((long) Float.floatToRawIntBits(lineX)) << 32) | (((long) Float.floatToRawIntBits(lineTop)) & 4294967295L);
			float lineBottom = canvas.toPx(halfLength) + centerY;
			DrawingScope.drawLine(canvas, lineColor, lineStart, (((long) Float.floatToRawIntBits(lineX)) << 32) | (((long) Float.floatToRawIntBits(lineBottom)) & 4294967295L), canvas.toPx((float) 1.5), 1, 480);
		}
		if (!this.isEmpty.isRecording()) {
			// The playhead is position over totalDuration across the full width, clamped so it
			// never leaves the chart. It is shown only while the recorder is not recording.
			float headX = MathUtil.clamp((float) (position / Math.max(this.chartData.totalDuration, 0.001d) * totalWidth), 0.0f, totalWidth) + startX;
			long currentMarker = BrandColors.colorAccent;
			// Example: position 5 of totalDuration 20 over a 300px span puts the dot 75px right of
			// the start x. The dot radius is 8dp when compact and 5dp otherwise.
			float radius = canvas.toPx(this.compact ? 8 : 5);
			DrawingScope.drawCircle(canvas, currentMarker, radius, (((long) Float.floatToRawIntBits(headX)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), 0.0f, null, 120);
		}
		return Unit.INSTANCE;
	}
}
