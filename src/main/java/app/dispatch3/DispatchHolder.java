/*
 * Pairs an int kind with an untyped delegate and implements many callback and accessor interfaces,
 * where each method casts the delegate to the type its kind expects. The kind and delegate type
 * must therefore match, so instances should come from the constructor or factory that sets that
 * kind. The largest part parses SVG-style path data: it scans for command letters and reads the
 * numbers after each one into a float[] kept in a holder. Numbers use a fast float path with
 * Float.parseFloat as a fallback, and each group of values becomes a typed command object. Other
 * methods build localized track labels from Resources, report camera zoom limits, update recording
 * limits, and route future success or failure by kind.
 */
package app.dispatch3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.video.Recorder;

import co.syvara.kindred.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import media.encoder.BitmapSaveTask;
import media.encoder.EncodeResult;
import core.CaptureAction;
import config.CaptureFailure;
import futures.FutureCallback;
import inject.ContextProvider;
import codec.MediaCodecCallback;
import provider.ListenerBase;
import executor.ExecutorCallback;
import tasks.ResultCallback;
import tasks.FailureCallback;
import tasks.ValueCallback;
import tasks.EncoderWrapper;
import tasks.PendingTask;
import app.dispatch2.Message2;
import app.dispatch2.MessagePool;
import app.dispatch2.StringUtil;
import app.dispatch2.ViewHelper;
import util.Logger;
import util.Preconditions;
import media.FormatBuilder;
import media.MimeTypes;
import media.ColorInfoPreset;
import media.TrackFormat;
import media.ViewWrapper;
import recording.RecordingOptions;
import ranges.DynamicRangeProfilesCompat;
import ranges.DynamicRangesEmpty;
import compat.CameraCharacteristicsReader;
import compat.CameraDeviceWrapper;
import capture.CaptureSessionWrapper;
import viewcompat.ViewPointer;
import player.PlayerHolder;
import session.SessionCallback;
import session.SessionHandler;
import transform.EditedMediaItem;
import transform.RecorderSession;
import transform.RecorderEngine;
import transform.ErrorEvent;
import transform.VideoEncoderHolder;
import eventstore.EventStoreConfig;
import eventstore.EventStoreFormat;
import eventstore.EventStoreDelegate;
import factory.ContextFactory;
import timing.ClockFactory;
import threads.ThreadPoolHolder;
import collect.ListBuilder;
import collect.ListBuilderImpl;
import path.ArcToCommand;
import path.CloseCommand;
import path.CubicToCommand;
import path.HorizontalLineCommand;
import path.LineToCommand;
import path.MoveToStartCommand;
import path.QuadToCommand;
import path.SmoothQuadCommand;
import path.MoveToCommand;
import path.SmoothArcCommand;
import path.SmoothCubicCommand;
import path.RelativeHorizontalLineCommand;
import path.RelativeLineToCommand;
import path.RelativeMoveToStartCommand;
import path.RelativeQuadToCommand;
import path.RelativeSmoothQuadCommand;
import path.RelativeMoveToCommand;
import path.RelativeVerticalLineCommand;
import path.VerticalLineCommand;
import path.FloatPowerTable;
import lang.FloatParser;

/**
 * Generic single-field holder (a "DispatchHolder") that dispatches on a
 * discriminator int to pick how to interpret the wrapped value. Specific
 * behaviour for each kind is implemented in the corresponding static
 * factory or interface method below.
 */
public class DispatchHolder implements FutureCallback, ControllerHolder, ListenerBase, ExecutorCallback, ResultCallback, FailureCallback, ValueCallback {

    /** Discriminator: which sub-role this instance plays. */
    public final int kind;
    /** Wrapped state — a CountDownLatch, float[], Resources, etc. */
    public Object delegate;

    /**
     * Stores the kind and delegate as given, with no check that they match. Later calls such as
     * onSuccess, onError, get or buildTrackName cast the delegate to the type their kind expects,
     * so a mismatched pair fails with a ClassCastException at the first such call.
     */
    public DispatchHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // ---- Factory: derive dynamic ranges from camera characteristics (API 33+) ----

    public static DispatchHolder toDynamicRanges(CameraCharacteristicsReader cameraCharacteristics) {
        // The result stays null unless the device runs API 33 or later and the characteristics
        // report dynamic range profiles.
        DispatchHolder pair = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles =
                    (DynamicRangeProfiles) cameraCharacteristics.get(
                            CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                // This check repeats the enclosing SDK condition, so it always passes on this
                // branch.
                Preconditions.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33);
                // Kind 12 marks a holder whose delegate is the compat wrapper around the platform
                // profiles.
                pair = new DispatchHolder(12,
                        new DynamicRangeProfilesCompat(dynamicRangeProfiles));
            }
        }

        // On older devices, or when the characteristics key has no value, the shared empty-ranges
        // instance is returned instead of a new holder.
        if (pair == null) {
            return DynamicRangesEmpty.INSTANCE;
        }

        return pair;
    }

    // ---- Factory: parse an SVG/"PathData" string into a list of typed commands ----

    /**
     * Parses an SVG path-data string into a list of typed commands.
     *
     * @param holder   holds the float[] buffer used for the parsed coordinates; it grows as needed
     * @param pathData the raw path-data string (e.g. "M10,10 L20,20 Z")
     * @return an ordered list of command objects (MoveTo, LineTo, CurveTo, etc.)
     * @throws IllegalArgumentException if an unknown command character is encountered
     */
    public static ArrayList parsePathData(DispatchHolder holder, String pathData) {
        // Precondition: holder.delegate must already be a float[] of length at least 1, because
        // each value is stored before the buffer is grown. The list keeps commands in the order
        // they appear in the string.
        ArrayList commands = new ArrayList<>();
        // end is pulled back past trailing whitespace below, so every later scan stops at the last
        // non-whitespace character.
        int end = pathData.length();
        int position;

        // Trim leading/trailing whitespace.
        for (position = 0; position < end && FloatParser.compare(pathData.charAt(position), 32) <= 0; position++) {
        }

        // Any character comparing at or below the space character counts as whitespace in both
        // trims, so control characters are trimmed too.
        for (; end > position && FloatParser.compare(pathData.charAt(end - 1), 32) <= 0; end--) {
        }

        // The count is declared outside the loop and reset for each command that takes numbers. A
        // Z or z command skips the reset, but its switch case never reads the buffer.
        int coordinateCount = 0;

        // Scan the path data string command by command.
        while (position < end) {
            char cmdChar;
            int index;
            // Skip ahead to the next command letter; 'e'/'E' belong to exponents.
            while (true) {
                // index always points one past the current character, so once a letter is found it
                // marks where that command's numbers start.
                index = position + 1;
                cmdChar = pathData.charAt(position);
                // OR-ing with 0x20 folds ASCII upper-case letters to lower case, so one range test
                // covers both cases.
                int lowerCase = cmdChar | 0x20;
                // The product is zero or negative only when the folded character lies between 'a'
                // and 'z'. 'e' is excluded so an exponent marker is never taken as a command.
                // Digits, commas and stray characters before a letter are skipped one at a time.
                if ((lowerCase - 122) * (lowerCase - 97) <= 0 && lowerCase != 101) {
                    break;
                }

                // If the scan reaches the end without a letter, '\0' is used as a marker: nothing
                // is emitted, and position is set to end, which ends the outer loop.
                if (index >= end) {
                    cmdChar = '\0';
                    break;
                }

                position = index;
            }

            if (cmdChar != '\0') {
                // Parse all numeric values that follow the command letter.
                if ((cmdChar | 0x20) != 122) {
                    coordinateCount = 0;

                    // Each pass reads one number. The loop stops at the end of the input or at the
                    // first place where no number can be read.
                    while (true) {
                        // Skip leading whitespace before the number.
                        if (index < end && FloatParser.compare(pathData.charAt(index), 32) <= 0) {
                            index++;
                            continue;
                        }

                        int previousCount;
                        // Upper 32 bits: index after the number; lower 32 bits: float bits (NaN when no number was read).
                        long packed;
                        // Each branch of this block yields one packed long: the index after the
                        // number in the upper 32 bits and the float's raw bits in the lower 32.
                        // NaN in the lower bits means no number was read at that index.
                        readNumber: {
                            // At the end of input there is nothing to read, so the NaN sentinel is
                            // returned with the index unchanged.
                            if (index == end) {
                                previousCount = coordinateCount;
                                packed = (long) index << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                            } else {
                                previousCount = coordinateCount;
                                char ch = pathData.charAt(index);
                                // Check for an optional minus sign before the digits.
                                int negative;
                                // Only a leading '-' is recognized. A leading '+' reads no digits,
                                // so it yields the NaN sentinel, which ends this command's number
                                // list.
                                if (ch == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }

                                int numStart;
                                long positionBits;
                                long nanBits;
                                // After a minus sign there must be a digit or '.' before the end;
                                // otherwise the NaN sentinel is returned with the index just past
                                // the '-'.
                                if (negative != 0) {
                                    numStart = index + 1;
                                    if (numStart == end) {
                                        packed = (long) numStart << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                        break readNumber;
                                    }

                                    ch = pathData.charAt(numStart);
                                    // Casting ch - 48 to char makes characters below '0' wrap to
                                    // large values, so this one comparison is true exactly when ch
                                    // is neither a decimal digit nor '.'.
                                    if ((char) (ch - 48) >= '\n' && ch != '.') {
                                        positionBits = (long) numStart << 32;
                                        nanBits = Float.floatToRawIntBits(Float.NaN);
                                        packed = positionBits | nanBits & 0xffffffffL;
                                        break readNumber;
                                    }
                                } else {
                                    numStart = index;
                                }

                                // numEnd is the full, untrimmed length and only guards charAt
                                // against reading past the string, while end bounds the digits
                                // that count.
                                int numEnd = pathData.length();
                                long signBit = 0L;
                                int integerEnd = numStart;
                                long mantissa = 0L;
                                // Integer digits build the mantissa. Past 19 digits it can
                                // overflow a long, which the truncation branch further down
                                // handles.
                                while (integerEnd != end) {
                                    int digit = ch - 48;
                                    if ((char) digit >= '\n') {
                                        break;
                                    }

                                    mantissa = mantissa * 10L + digit;
                                    if (++integerEnd < numEnd) {
                                        ch = pathData.charAt(integerEnd);
                                    } else {
                                        ch = '\0';
                                    }
                                }

                                // digitCount first counts integer digits; the fraction branch then
                                // adds fraction digits through the negative exponent.
                                int digitCount = integerEnd - numStart;
                                int decimalEnd;
                                int decimalStart;
                                int exponent;
                                // A '.' starts the fraction; its digits join the same mantissa and
                                // are offset through the exponent.
                                if (integerEnd != end && ch == '.') {
                                    decimalStart = integerEnd + 1;
                                    // Consume the fraction four digits at a time.
                                    for (decimalEnd = decimalStart; end - decimalEnd >= 4; decimalEnd += 4) {
                                        // Four consecutive UTF-16 characters are packed 16 bits
                                        // apart into one long, so the four digits can be tested
                                        // and combined together.
                                        long chunk = pathData.charAt(decimalEnd) | (long) pathData.charAt(decimalEnd + 1) << 16
                                                | (long) pathData.charAt(decimalEnd + 2) << 32 | (long) pathData.charAt(decimalEnd + 3) << 48;
                                        long chunkDigits = chunk - 13511005043687472L;
                                        int chunkValue;
                                        // A chunk that is not four digits gets -1, which ends the
                                        // four-at-a-time loop; the single-digit loop below then
                                        // reads what is left.
                                        if (((chunk + 19703549022044230L | chunkDigits) & ~0x7f007f007f007fL) != 0L) {
                                            chunkValue = -1;
                                        } else {
                                            // The multiply and shift combine the four packed
                                            // digits into one value from 0 to 9999.
                                            chunkValue = (int) (chunkDigits * 281475406208040961L >>> 48);
                                        }

                                        if (chunkValue < 0) {
                                            break;
                                        }

                                        // Four digits are added by scaling the mantissa by 10000,
                                        // e.g. mantissa 3 followed by chunk "1415" gives 31415.
                                        mantissa = mantissa * 10000L + chunkValue;
                                    }

                                    // ch is reloaded at the stop position so the digit loop and
                                    // the later exponent check see the right character.
                                    ch = decimalEnd < numEnd ? pathData.charAt(decimalEnd) : '\0';
                                    while (decimalEnd != end) {
                                        int digit = ch - 48;
                                        if ((char) digit >= '\n') {
                                            break;
                                        }

                                        mantissa = mantissa * 10L + digit;
                                        if (++decimalEnd < numEnd) {
                                            ch = pathData.charAt(decimalEnd);
                                            continue;
                                        }

                                        ch = '\0';
                                    }

                                    // The exponent is minus the number of fraction digits, e.g.
                                    // "3.25" gives mantissa 325, exponent -2 and digitCount 3.
                                    exponent = decimalStart - decimalEnd;
                                    digitCount -= exponent;
                                } else {
                                    // Without a fraction, both fraction bounds collapse onto the
                                    // end of the integer part and the exponent starts at 0.
                                    decimalEnd = integerEnd;
                                    decimalStart = decimalEnd;
                                    exponent = 0;
                                }

                                // A digitCount of zero means input such as "." or "-." with no
                                // digits, so the NaN sentinel is returned at decimalEnd.
                                if (digitCount != 0) {
                                    int floatEnd;
                                    int explicitExponent;
                                    // An 'e' or 'E' after the mantissa starts an explicit exponent
                                    // with an optional sign.
                                    if ((ch | 0x20) == 101) {
                                        floatEnd = decimalEnd + 1;
                                        char signChar;
                                        if (floatEnd < numEnd) {
                                            signChar = pathData.charAt(floatEnd);
                                        } else {
                                            signChar = '\0';
                                        }

                                        int exponentNegative;
                                        if (signChar == '-') {
                                            exponentNegative = 1;
                                        } else {
                                            exponentNegative = 0;
                                        }

                                        // When a sign is present it is consumed, so digit reading
                                        // starts two characters after the marker.
                                        if (exponentNegative != 0 || signChar == '+') {
                                            floatEnd = decimalEnd + 2;
                                        }

                                        // exponentDigit holds the current character as an int so
                                        // the loop can test and accumulate it in place.
                                        int exponentDigit = pathData.charAt(floatEnd);
                                        explicitExponent = 0;
                                        while (floatEnd != end) {
                                            exponentDigit -= 48;
                                            if ((char) exponentDigit >= '\n') {
                                                break;
                                            }

                                            // Accumulation stops once the value reaches 1024, so
                                            // long exponent strings cannot overflow an int. Such a
                                            // large exponent sends the number to a parseFloat
                                            // branch further down.
                                            if (explicitExponent < 1024) {
                                                explicitExponent = explicitExponent * 10 + exponentDigit;
                                            }

                                            exponentDigit = ++floatEnd < numEnd ? (int) pathData.charAt(floatEnd) : 0;
                                        }

                                        // The sign is applied after accumulation, so "1e-5" gives
                                        // explicitExponent -5.
                                        if (exponentNegative != 0) {
                                            explicitExponent = -explicitExponent;
                                        }

                                        // The explicit exponent is added to the fraction offset,
                                        // e.g. "1.5e3" gives mantissa 15 and exponent -1 + 3 = 2.
                                        exponent += explicitExponent;
                                    } else {
                                        floatEnd = decimalEnd;
                                        explicitExponent = 0;
                                    }

                                    int truncated;
                                    // More than 19 counted digits may have overflowed the long
                                    // mantissa, so leading zeros and the point are discounted
                                    // first.
                                    if (digitCount > 19) {
                                        char leading = pathData.charAt(numStart);
                                        int scan = numStart;
                                        // Leading '0' and '.' characters are not significant, so
                                        // zeros lower digitCount and the point is just stepped
                                        // over.
                                        while (floatEnd != end && (leading == '0' || leading == '.')) {
                                            if (leading == '0') {
                                                digitCount--;
                                            }

                                            scan++;
                                            if (scan < numEnd) {
                                                leading = pathData.charAt(scan);
                                            } else {
                                                leading = '\0';
                                            }
                                        }

                                        // If more than 19 significant digits remain, the mantissa
                                        // is rebuilt from the start using only its leading digits.
                                        if (digitCount > 19) {
                                            // Re-read the digits, stopping once the mantissa reaches 10^18.
                                            int digit = pathData.charAt(numStart);
                                            // The mantissa restarts at zero and gains digits only
                                            // until it reaches 10^18, so it stays within a long.
                                            mantissa = 0L;
                                            while (numStart != integerEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                digit -= 48;
                                                mantissa = mantissa * 10L + digit;
                                                if (++numStart < numEnd) {
                                                    digit = pathData.charAt(numStart);
                                                    continue;
                                                }

                                                digit = 0;
                                            }

                                            // If the cap is reached inside the integer part, the
                                            // exponent becomes the number of integer digits left
                                            // unread plus the explicit exponent.
                                            if (Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                                exponent = integerEnd - numStart + explicitExponent;
                                            } else {
                                                // If the integer part ran out first, reading
                                                // continues into the fraction until the cap, and the
                                                // exponent counts the fraction digits read.
                                                int fractionDigit = pathData.charAt(decimalStart);
                                                int fractionIndex = decimalStart;
                                                while (fractionIndex != decimalEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                    fractionDigit -= 48;
                                                    mantissa = mantissa * 10L + fractionDigit;
                                                    if (++fractionIndex < numEnd) {
                                                        fractionDigit = pathData.charAt(fractionIndex);
                                                        continue;
                                                    }

                                                    fractionDigit = 0;
                                                }

                                                exponent = decimalStart - fractionIndex + explicitExponent;
                                            }

                                            // truncated marks that digits were dropped, which
                                            // rules out the direct float branch below. The dropped
                                            // digits mean the mantissa no longer holds the exact
                                            // value.
                                            truncated = 1;
                                        } else {
                                            truncated = 0;
                                        }
                                    } else {
                                        truncated = 0;
                                    }

                                    long positionPart;
                                    int bits;
                                    // The direct branch needs an exponent from -10 to 10 to index
                                    // the powers table, and a mantissa of at most 2^24, which a
                                    // float holds exactly. One float multiply or divide then gives
                                    // the value, e.g. mantissa 325 with exponent -2 is divided by
                                    // the entry at index 2.
                                    if (-10 <= exponent && exponent < 11 && truncated == 0 && Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                                        // Small mantissa and exponent: scale directly with a float power of ten.
                                        float floatValue = mantissa;
                                        float[] powers = FloatPowerTable.powers;
                                        float scaled;
                                        // A negative exponent divides by the matching positive
                                        // power, so the table only needs entries from 0 upward.
                                        if (exponent < 0) {
                                            scaled = floatValue / powers[-exponent];
                                        } else {
                                            scaled = floatValue * powers[exponent];
                                        }

                                        if (negative != 0) {
                                            scaled = -scaled;
                                        }

                                        positionPart = (long) floatEnd << 32;
                                        bits = Float.floatToRawIntBits(scaled);
                                    } else if (mantissa == 0L) {
                                        positionPart = (long) floatEnd << 32;
                                        bits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // Multiply by a 64-bit power-of-ten mantissa and round to double precision.
                                        long power = FloatPowerTable.mantissas[exponent + 325];
                                        // Shifting left by the leading-zero count puts the
                                        // mantissa's top set bit at bit 63; the shift is taken
                                        // back out of the exponent later.
                                        int leadingZeros = Long.numberOfLeadingZeros(mantissa);
                                        long normalized = mantissa << leadingZeros;
                                        long low = normalized & 0xffffffffL;
                                        long high = normalized >>> 32;
                                        long powerLow = power & 0xffffffffL;
                                        long powerHigh = power >>> 32;
                                        // The high 64 bits of the 128-bit product are built from
                                        // 32-bit halves, with the low cross terms carried into
                                        // them.
                                        long cross = powerHigh * low;
                                        long product = high * powerHigh
                                                + (high * powerLow + (low * powerLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                + (cross >>> 32);
                                        // If the product's top bit is set, the shift takes one
                                        // extra bit, which keeps the kept bits aligned the same
                                        // way in both cases.
                                        int upperBit = (int) (product >>> 63);
                                        long shifted = product >>> upperBit + 9;
                                        int shift = leadingZeros + (upperBit ^ 1);
                                        long lowBits = product & 0x1ffL;
                                        // The low nine bits show how close the product lies to a
                                        // rounding boundary. All ones, or zero together with a tie
                                        // pattern in the kept bits, is too close to decide here,
                                        // so those inputs go to Float.parseFloat.
                                        if (lowBits != 511L && (lowBits != 0L || (3L & shifted) != 1L)) {
                                            // Adding one and shifting right rounds the kept bits
                                            // to nearest.
                                            long rounded = shifted + 1L >>> 1;
                                            // If rounding carries into bit 53, the value is moved
                                            // to the next binade: the shift drops by one and the
                                            // mantissa becomes exactly 2^52.
                                            if (rounded >= 9007199254740992L) {
                                                shift--;
                                                rounded = 4503599627370496L;
                                            }

                                            long fraction = rounded & ~0x10000000000000L;
                                            // The scaled product estimates the binary exponent,
                                            // and the bias and shift adjustments turn it into a
                                            // double exponent field.
                                            long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - shift;
                                            // Only exponent fields from 1 to 2046 give a normal
                                            // finite double. Anything outside that range goes to
                                            // Float.parseFloat.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                long doubleBits = biasedExponent << 52 | fraction;
                                                if (negative != 0) {
                                                    signBit = Long.MIN_VALUE;
                                                }

                                                // The sign bit is applied to the double bits, and
                                                // the double is then narrowed to float.
                                                float result = (float) Double.longBitsToDouble(doubleBits | signBit);
                                                positionPart = (long) floatEnd << 32;
                                                bits = Float.floatToRawIntBits(result);
                                            } else {
                                                // Fall back to Float.parseFloat when the fast path cannot be used.
                                                String number = pathData.substring(index, floatEnd);
                                                // The substring starts at index, before any minus
                                                // sign, so parseFloat applies the sign itself.
                                                FloatParser.checkNotNull(number, "substring(...)");
                                                float parsedValue = Float.parseFloat(number);
                                                positionPart = (long) floatEnd << 32;
                                                bits = Float.floatToRawIntBits(parsedValue);
                                            }
                                        } else {
                                            // Near a rounding boundary the exact text is handed to
                                            // Float.parseFloat instead.
                                            String number = pathData.substring(index, floatEnd);
                                            FloatParser.checkNotNull(number, "substring(...)");
                                            float parsedValue = Float.parseFloat(number);
                                            positionPart = (long) floatEnd << 32;
                                            bits = Float.floatToRawIntBits(parsedValue);
                                        }
                                    } else {
                                        // Exponents outside -126..127 are outside the table path
                                        // and are also parsed with Float.parseFloat.
                                        String number = pathData.substring(index, floatEnd);
                                        FloatParser.checkNotNull(number, "substring(...)");
                                        float parsedValue = Float.parseFloat(number);
                                        positionPart = (long) floatEnd << 32;
                                        bits = Float.floatToRawIntBits(parsedValue);
                                    }

                                    // The index after the number and the float bits are packed the
                                    // same way on every branch.
                                    packed = positionPart | bits & 0xffffffffL;
                                } else {
                                    // With no significant digits, the index stops where the
                                    // fraction scan ended and NaN marks that no value was read.
                                    positionBits = (long) decimalEnd << 32;
                                    nanBits = Float.floatToRawIntBits(Float.NaN);
                                    packed = positionBits | nanBits & 0xffffffffL;
                                }
                            }
                        }

                        // Unpacking moves the scan to just past the number, or to the failure
                        // point when the value is NaN.
                        index = (int) (packed >>> 32);
                        float value = Float.intBitsToFloat((int) (packed & 0xffffffffL));

                        // Append parsed float if it was valid (not NaN sentinel).
                        if (!Float.isNaN(value)) {
                            // The buffer is read from the holder on every pass because an earlier
                            // pass may have replaced it with a larger one.
                            float[] currentArray = (float[]) holder.delegate;
                            coordinateCount = previousCount + 1;

                            // The value is written before the capacity check, which is why the
                            // array must start with at least one slot.
                            currentArray[previousCount] = value;
                            // Double the buffer when it fills up.
                            if (coordinateCount >= currentArray.length) {
                                // The buffer doubles from the count, e.g. a length-4 buffer
                                // becomes length 8 once the fourth value fills it.
                                float[] newArray = new float[coordinateCount * 2];
                                System.arraycopy(currentArray, 0, newArray, 0, currentArray.length);
                                holder.delegate = newArray;
                            }
                        } else {
                            // A NaN result leaves the count unchanged, so nothing is recorded for
                            // the failed read.
                            coordinateCount = previousCount;
                        }

                        // Skip commas between numbers.
                        for (; index < end && pathData.charAt(index) == 44; index++) {
                        }

                        // Commas are skipped after each number; reaching the end here closes the
                        // list even when the last read succeeded.
                        if (index >= end) {
                            break;
                        }

                        // A non-number, such as the next command letter, ends the list; the index
                        // stays there so the letter scan resumes at it.
                        if (Float.isNaN(value)) {
                            break;
                        }
                    }

                }

                // position moves past the numbers so the next outer pass starts scanning for the
                // next command letter.
                position = index;
                // The buffer is read again because the number loop may have replaced the holder's
                // array.
                float[] coordinateBuffer = (float[]) holder.delegate;
                int ix;
                // The cases are ASCII codes of the command letters: upper-case letters build the
                // commands listed first, lower-case letters their relative or alternate
                // counterparts.
                switch (cmdChar) {
                    // 'A' takes seven values per command; the fourth and fifth become booleans
                    // that are true for any non-zero value.
                    case 65:
                        // Every loop steps by the group size and stops once fewer values than a
                        // full group remain, so leftover values are ignored, e.g. five numbers
                        // after 'L' make two commands.
                        for (ix = 0; ix <= coordinateCount - 7; ix += 7) {
                            commands.add(new ArcToCommand(
                                    coordinateBuffer[ix],
                                    coordinateBuffer[ix + 1],
                                    coordinateBuffer[ix + 2],
                                    Float.compare(coordinateBuffer[ix + 3], 0.0f) != 0,
                                    Float.compare(coordinateBuffer[ix + 4], 0.0f) != 0,
                                    coordinateBuffer[ix + 5],
                                    coordinateBuffer[ix + 6]));
                        }
                        break;
                    // 'C' takes six values per command.
                    case 67:
                        for (ix = 0; ix <= coordinateCount - 6; ix += 6) {
                            commands.add(new CubicToCommand(
                                    coordinateBuffer[ix],
                                    coordinateBuffer[ix + 1],
                                    coordinateBuffer[ix + 2],
                                    coordinateBuffer[ix + 3],
                                    coordinateBuffer[ix + 4],
                                    coordinateBuffer[ix + 5]));
                        }
                        break;
                    // 'H' takes one value per command.
                    case 72:
                        for (ix = 0; ix <= coordinateCount - 1; ix++) {
                            commands.add(new HorizontalLineCommand(coordinateBuffer[ix]));
                        }
                        break;
                    // 'L' takes x,y pairs.
                    case 76:
                        for (ix = 0; ix <= coordinateCount - 2; ix += 2) {
                            commands.add(new LineToCommand(coordinateBuffer[ix], coordinateBuffer[ix + 1]));
                        }
                        break;
                    // 'M' turns its first pair into a move-to-start and each later pair into a
                    // line-to, e.g. "M1,2 3,4" gives MoveToStart(1,2) then LineTo(3,4). Fewer than
                    // two values emit nothing.
                    case 77:
                        int lineLimit = coordinateCount - 2;
                        if (lineLimit >= 0) {
                            commands.add(new MoveToStartCommand(
                                    coordinateBuffer[0],
                                    coordinateBuffer[1]));
                            for (ix = 2; ix <= lineLimit; ix += 2) {
                                commands.add(new LineToCommand(
                                        coordinateBuffer[ix],
                                        coordinateBuffer[ix + 1]));
                            }
                        }
                        break;
                    // 'Q' takes four values per command.
                    case 81:
                        for (ix = 0; ix <= coordinateCount - 4; ix += 4) {
                            commands.add(new QuadToCommand(
                                    coordinateBuffer[ix],
                                    coordinateBuffer[ix + 1],
                                    coordinateBuffer[ix + 2],
                                    coordinateBuffer[ix + 3]));
                        }
                        break;
                    // 'S' takes four values per command and maps to SmoothQuadCommand.
                    case 83:
                        for (ix = 0; ix <= coordinateCount - 4; ix += 4) {
                            commands.add(new SmoothQuadCommand(
                                    coordinateBuffer[ix],
                                    coordinateBuffer[ix + 1],
                                    coordinateBuffer[ix + 2],
                                    coordinateBuffer[ix + 3]));
                        }
                        break;
                    // 'T' takes x,y pairs and maps to MoveToCommand.
                    case 84:
                        for (ix = 0; ix <= coordinateCount - 2; ix += 2) {
                            commands.add(new MoveToCommand(coordinateBuffer[ix], coordinateBuffer[ix + 1]));
                        }
                        break;
                    // 'V' takes one value per command.
                    case 86:
                        for (ix = 0; ix <= coordinateCount - 1; ix++) {
                            commands.add(new VerticalLineCommand(coordinateBuffer[ix]));
                        }
                        break;
                    // Both close letters add the shared close instance and read no buffered
                    // values.
                    case 90:
                    case 122:
                        commands.add(CloseCommand.INSTANCE);
                        break;
                    // 'a' takes seven values like 'A', with the same boolean flags, and maps to
                    // SmoothArcCommand.
                    case 97:
                        for (ix = 0; ix <= coordinateCount - 7; ix += 7) {
                            commands.add(new SmoothArcCommand(
                                    coordinateBuffer[ix],
                                    coordinateBuffer[ix + 1],
                                    coordinateBuffer[ix + 2],
                                    Float.compare(coordinateBuffer[ix + 3], 0.0f) != 0,
                                    Float.compare(coordinateBuffer[ix + 4], 0.0f) != 0,
                                    coordinateBuffer[ix + 5],
                                    coordinateBuffer[ix + 6]));
                        }
                        break;
                    // 'c' takes six values per command and maps to SmoothCubicCommand.
                    case 99:
                        for (ix = 0; ix <= coordinateCount - 6; ix += 6) {
                            commands.add(new SmoothCubicCommand(
                                    coordinateBuffer[ix],
                                    coordinateBuffer[ix + 1],
                                    coordinateBuffer[ix + 2],
                                    coordinateBuffer[ix + 3],
                                    coordinateBuffer[ix + 4],
                                    coordinateBuffer[ix + 5]));
                        }
                        break;
                    // 'h' takes one value per command.
                    case 104:
                        for (ix = 0; ix <= coordinateCount - 1; ix++) {
                            commands.add(new RelativeHorizontalLineCommand(coordinateBuffer[ix]));
                        }
                        break;
                    // 'l' takes x,y pairs.
                    case 108:
                        for (ix = 0; ix <= coordinateCount - 2; ix += 2) {
                            commands.add(new RelativeLineToCommand(coordinateBuffer[ix], coordinateBuffer[ix + 1]));
                        }
                        break;
                    // 'm' mirrors 'M' with relative commands: its first pair becomes a relative
                    // move-to-start and each later pair a relative line-to.
                    case 109:
                        int relLineLimit = coordinateCount - 2;
                        if (relLineLimit >= 0) {
                            commands.add(new RelativeMoveToStartCommand(
                                    coordinateBuffer[0],
                                    coordinateBuffer[1]));
                            for (ix = 2; ix <= relLineLimit; ix += 2) {
                                commands.add(new RelativeLineToCommand(
                                        coordinateBuffer[ix],
                                        coordinateBuffer[ix + 1]));
                            }
                        }
                        break;
                    // 'q' takes four values per command.
                    case 113:
                        for (ix = 0; ix <= coordinateCount - 4; ix += 4) {
                            commands.add(new RelativeQuadToCommand(
                                    coordinateBuffer[ix],
                                    coordinateBuffer[ix + 1],
                                    coordinateBuffer[ix + 2],
                                    coordinateBuffer[ix + 3]));
                        }
                        break;
                    // 's' takes four values per command.
                    case 115:
                        for (ix = 0; ix <= coordinateCount - 4; ix += 4) {
                            commands.add(new RelativeSmoothQuadCommand(
                                    coordinateBuffer[ix],
                                    coordinateBuffer[ix + 1],
                                    coordinateBuffer[ix + 2],
                                    coordinateBuffer[ix + 3]));
                        }
                        break;
                    // 't' takes x,y pairs.
                    case 116:
                        for (ix = 0; ix <= coordinateCount - 2; ix += 2) {
                            commands.add(new RelativeMoveToCommand(coordinateBuffer[ix], coordinateBuffer[ix + 1]));
                        }
                        break;
                    // 'v' takes one value per command.
                    case 118:
                        for (ix = 0; ix <= coordinateCount - 1; ix++) {
                            commands.add(new RelativeVerticalLineCommand(coordinateBuffer[ix]));
                        }
                        break;
                    // The letter scan accepts every ASCII letter except e and E, so letters
                    // without a case, such as 'B', throw here and abort the whole parse.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + cmdChar);
                }
            } else {
                // No command letter remained, so nothing is emitted and the outer loop ends
                // because position has reached end.
                position = index;
            }
        }

        // The list is returned with only the commands parsed so far in input order. Empty or
        // all-whitespace input returns an empty list.
        return commands;
    }

    // ---- CountDownLatch accessor ----

    @Override
    public void releaseLatch() {
        ((CountDownLatch) delegate).countDown();
    }

    // ---- Callback methods ----

    @Override
    public void onCaptureCompleted(TotalCaptureResult result) {}

    /**
     * The delegate must be a CameraCharacteristicsReader, which the kind 12 holders do not hold;
     * they wrap a DynamicRangeProfilesCompat.
     */
    @Override
    public float getMaxZoom() {
        Float maxDigitalZoom = (Float) ((CameraCharacteristicsReader) delegate).get(
                CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);

        // The reported maximum is clamped to at least 1.0, e.g. 0.5 gives 1.0, 4.0 stays 4.0, and
        // a missing value gives 1.0.
        return maxDigitalZoom == null ? 1.0f : Math.max(1.0f, maxDigitalZoom);
    }

    /**
     * Capture failures are ignored for every kind.
     */
    @Override
    public void onResult(CaptureFailure result) {}

    /**
     * Dispatches a successful result according to {@link #kind}.
     *
     * @param states the delivered result value.
     */
    @Override
    public void onSuccess(Object states) {
        // Each kind casts the delegate and the delivered value to its own types, so a value of the
        // wrong type fails with a ClassCastException.
        switch (kind) {
            // Kinds 0 and 2 do nothing on success; their work is done in onError.
            case 0:

                break;
            case 2:

                break;
            // Kind 19 expects a Bitmap and a VideoEncoderHolder delegate. It sets progress to 50,
            // builds a raw-image format from the bitmap's size, and hands the bitmap to the
            // encoder's executor.
            case 19:
                Bitmap bitmap = (Bitmap) states;
                ((VideoEncoderHolder) delegate).progress = 50;
                // Height and width come straight from the bitmap, so the format's dimensions
                // always match the saved pixels.
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.height = bitmap.getHeight();
                formatBuilder.width = bitmap.getWidth();
                formatBuilder.mimeType = MimeTypes.normalize("image/raw");
                formatBuilder.colorInfo = ColorInfoPreset.IMAGE;
                // This base format is what the listener is told about, whatever output mime type
                // is chosen below.
                TrackFormat format = new TrackFormat(formatBuilder);
                TrackFormat outputFormat;

                // Bitmaps with a gain map are written as image/jpeg_r when enabled.
                if (((VideoEncoderHolder) delegate).ultraHdrEnabled
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        && bitmap.hasGainmap()) {
                    // A copy of the base format is made with only the mime type changed, so its
                    // size and color info match.
                    FormatBuilder hdrFormatBuilder = format.buildUpon();
                    hdrFormatBuilder.mimeType = MimeTypes.normalize("image/jpeg_r");
                    outputFormat = new TrackFormat(hdrFormatBuilder);
                } else {
                    outputFormat = format;
                }
                // The listener hears of the base format before the save task is queued with the
                // output format. A RuntimeException from either step is reported as error code
                // 1000 instead of propagating.
                try {
                    ((VideoEncoderHolder) delegate).listener.onOutputFormat(2, format);
                    ((VideoEncoderHolder) delegate)
                            .executor.submit(new BitmapSaveTask(this, bitmap, outputFormat, 20));
                } catch (RuntimeException e) {
                    ((VideoEncoderHolder) delegate)
                            .listener.onError(ErrorEvent.create(1000, e));
                }

                break;
            // Kind 21 ignores the delivered list and passes the recorder's own V field to its i
            // method.
            case 21:
                List encodedData = (List) states;
                Logger.debug("Recorder", "Encodings end successfully.");
                ((Recorder) delegate).i(((Recorder) delegate).V);

                break;
            // Kind 22 casts the value to EncodeResult and does nothing else.
            case 22:
                EncodeResult encodeResult = (EncodeResult) states;


                break;
            // Kind 26 reaches through a nested holder: this delegate is another DispatchHolder
            // whose delegate is the EncoderWrapper whose target is signalled.
            case 26:
                ((EncoderWrapper) ((DispatchHolder) delegate).delegate)
                        .target.signal();

                break;
            // Every other kind treats the delegate as a CountDownLatch, such as the count-1 latch
            // created by the kind 27 constructor.
            default:
                ((CountDownLatch) delegate).countDown();
        }
    }

    /**
     * Session events are ignored.
     */
    public void onSessionEvent(int id, SessionCallback cb, String extraKey, android.os.Bundle args) {}

    /**
     * The minimum zoom is fixed at 1.0 whatever the delegate holds.
     */
    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    /**
     * The two branches nest: a kind 4 holder wraps another holder whose default branch builds the
     * config.
     */
    @Override
    public Object get() {
        switch (kind) {
            // Kind 4 builds the event store delegate from fresh context and clock factories plus
            // the config from the inner holder.
            case 4:
                ContextFactory contextFactory = new ContextFactory(23);
                ClockFactory clockFactory = new ClockFactory(22);
                // The inner holder must fall through to the default branch, or this cast to
                // EventStoreConfig fails.
                EventStoreConfig config = (EventStoreConfig) ((DispatchHolder) delegate).get();
                return new EventStoreDelegate(
                        contextFactory,
                        clockFactory,
                        EventStoreFormat.DEFAULT,
                        config);
            default:
                // The delegate must be a ContextProvider; its context and a fixed store name form
                // a new config on each call.
                Context applicationContext = (Context) ((ContextProvider) delegate).get();
                return new EventStoreConfig(4, applicationContext, "com.google.android.datatransport.events");
        }
    }

    /**
     * Closing needs no cleanup for any kind.
     */
    @Override
    public void onClosed() {
    }

    /**
     * The delegate must be Resources, as set by the kind 24 constructor, because the role label
     * and the joining both read strings from it.
     */
    public String buildLanguageLabel(TrackFormat format) {
        String language = format.language;
        String languageName = "";
        // An empty language and "und" both count as no language, which leaves the language part
        // empty.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            languageName =
                    Locale.forLanguageTag(language)
                            .getDisplayName(Locale.getDefault(Locale.Category.DISPLAY));
            if (!TextUtils.isEmpty(languageName)) {
                try {
                    // The first code point is measured, not the first char, so a surrogate pair is
                    // upper-cased as a whole.
                    int firstCodePointLen = languageName.offsetByCodePoints(0, 1);
                    // Only the first letter is raised in the display locale, e.g. "français"
                    // becomes "Français"; the rest stays as the platform returned it.
                    languageName = languageName.substring(0, firstCodePointLen).toUpperCase(Locale.getDefault(Locale.Category.DISPLAY)) + languageName.substring(firstCodePointLen);
                } catch (IndexOutOfBoundsException e) {
                }

            } else {
                languageName = "";
            }
        }

        // Language and role are joined, skipping whichever is empty.
        String trackName = joinNonEmpty(languageName, buildRoleLabel(format));
        // If both are empty, the format's own label is used, or "" when that is empty too.
        return TextUtils.isEmpty(trackName) ? (TextUtils.isEmpty(format.label) ? "" : format.label) : trackName;
    }

    /**
     * Role strings are added in a fixed order — alternate, supplementary, commentary, closed
     * captions — each joined through joinNonEmpty.
     */
    public String buildRoleLabel(TrackFormat format) {
        Resources resources = (Resources) delegate;
        String string = "";
        // roleFlags is tested bit by bit, so several roles can appear in one label.
        if ((format.roleFlags & 2) != 0) {
            string = resources.getString(R.string.exo_track_role_alternate);
        }

        if ((format.roleFlags & 4) != 0) {
            string = joinNonEmpty(string, resources.getString(R.string.exo_track_role_supplementary));
        }

        if ((format.roleFlags & 8) != 0) {
            string = joinNonEmpty(string, resources.getString(R.string.exo_track_role_commentary));
        }

        // Either bit of 0x440 adds the closed-captions string, and it is added only once even when
        // both are set.
        if ((format.roleFlags & 0x440) != 0) {
            string = joinNonEmpty(string, resources.getString(R.string.exo_track_role_closed_captions));
        }

        return string;
    }

    /**
     * Returns null for every index.
     */
    public SessionCallback getTrackAt(int i) {
        return null;
    }
    /**
     * getClass here only forces a NullPointerException when the delegate is null; nothing is
     * released.
     */
    public void release() {
        ((PlayerHolder) delegate).getClass();
    }
    /**
     * Returns null for every track type.
     */
    public SessionCallback getTrackForType(int trackType) {
        return null;
    }

    /**
     * The delegate must be Resources. An unknown mime type is resolved first from codecs and then
     * from the video and audio fields, before the label is assembled.
     */
    public String buildTrackName(TrackFormat format) {
        Resources resources = (Resources) delegate;
        String sampleMimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        String codecs = format.codecs;
        // -1 means the mime type alone does not settle the type, which starts the inference below.
        int trackType = MimeTypes.getTrackType(sampleMimeType);
        if (trackType == -1) {
            // Infer the track type from the codecs, then from the video and audio fields.
            String videoMimeType;
            // Breaking out of the labeled block keeps the first codec whose media mime type is
            // video.
            findVideo: {
                if (codecs != null) {
                    for (String codec : StringUtil.splitCodecs(codecs)) {
                        videoMimeType = MimeTypes.getMediaMimeType(codec);
                        if (videoMimeType != null && MimeTypes.isVideo(videoMimeType)) {
                            break findVideo;
                        }
                    }
                }
                // No video codec was found, so the audio checks run next.
                videoMimeType = null;
            }

            // Audio codecs are checked only when no codec gave a video type.
            if (videoMimeType == null) {
                String audioMimeType = null;
                if (codecs != null) {
                    for (String codec : StringUtil.splitCodecs(codecs)) {
                        String codecMimeType = MimeTypes.getMediaMimeType(codec);
                        if (codecMimeType != null && MimeTypes.isAudio(codecMimeType)) {
                            audioMimeType = codecMimeType;
                            break;
                        }
                    }
                }

                if (audioMimeType == null) {
                    // Without an audio codec, a known width or height makes the track type 2, the
                    // type that gets a resolution label.
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        // With no dimensions, no channel count and no sample rate, the type stays
                        // unknown and only the language label is used.
                        trackType = -1;
                    } else {
                        // A known channel count or sample rate makes the track type 1, the type
                        // that gets channel and language labels.
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }

        String trackName;
        // Type 2 joins role, resolution and bitrate, skipping empty parts.
        if (trackType == 2) {
            // Resolution appears only when both sides are known, and bitrate is shown in millions,
            // e.g. 2500000 gives 2.5.
            trackName =
                    joinNonEmpty(
                            buildRoleLabel(format),
                            width != -1 && height != -1
                                    ? resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height))
                                    : "",
                            bitrate != -1
                                    ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1E06F))
                                    : "");
        } else if (trackType == 1) {
            String channels;
            // Channel counts map to fixed strings: 1 and 2 have their own, 6 or 7 share one, 8 has
            // one, and every other positive count uses the generic surround string.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    channels = resources.getString(R.string.exo_track_mono);
                } else if (channelCount == 2) {
                    channels = resources.getString(R.string.exo_track_stereo);
                } else if (channelCount == 6 || channelCount == 7) {
                    channels = resources.getString(R.string.exo_track_surround_5_point_1);
                } else if (channelCount == 8) {
                    channels = resources.getString(R.string.exo_track_surround_7_point_1);
                } else {
                    // Counts of 3, 4, 5 and above 8 all land here.
                    channels = resources.getString(R.string.exo_track_surround);
                }
            } else {
                channels = "";
            }
            trackName =
                    joinNonEmpty(
                            buildLanguageLabel(format),
                            channels,
                            bitrate != -1
                                    ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1E06F))
                                    : "");
        } else {
            // Any other track type is labeled by language and role alone.
            trackName = buildLanguageLabel(format);
        }

        // An empty label falls back to an unknown-track string, which includes the language code
        // when one is present.
        if (trackName.isEmpty()) {
            String nameId = format.language;
            // A language made only of whitespace is treated as absent.
            trackName =
                    (nameId == null || nameId.trim().isEmpty())
                            ? resources.getString(R.string.exo_track_unknown)
                            : resources.getString(R.string.exo_track_unknown_name, nameId);
        }

        return trackName;
    }
    /**
     * The delegate must be Resources, since the list pattern is read from it.
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            // Empty parts are skipped; a null part throws a NullPointerException from isEmpty.
            if (!part.isEmpty()) {
                // The first non-empty part becomes the result, and each later part is combined
                // with it through the list string, e.g. ("", "A", "B") gives the list string
                // applied to A and B.
                joined =
                        TextUtils.isEmpty(joined)
                                ? part
                                : ((Resources) delegate).getString(R.string.exo_item_list, joined, part);
            }
        }
        return joined;
    }

    /**
     * The delegate must be a RecorderSession. Both limits are validated and stored in its options
     * before the engine is asked to apply them.
     */
    public void updateRecordingLimits(long maxDurationMs, long maxFileSizeBytes) {
        RecorderSession session = ((RecorderSession) delegate);
        RecordingOptions opts = session.options;
        // getClass serves only as a null check on the options.
        opts.getClass();
        // Negative durations are rejected except for the one sentinel value this check also
        // accepts.
        ViewHelper.check(
                maxDurationMs >= 0 || maxDurationMs == -9223372036854775807L);
        opts.maxDuration = maxDurationMs;
        // The file size must be positive or -1, so zero is rejected with a message naming the
        // value.
        ViewHelper.checkWithMessage(
                "Invalid file size = " + maxFileSizeBytes,
                maxFileSizeBytes > 0 || maxFileSizeBytes == -1L);
        opts.maxFileSize = maxFileSizeBytes;

        RecorderEngine engine = session.engine;
        engine.getClass();
        // The engine must be running before a message is posted to it.
        engine.checkRunning();
        MessagePool pool = engine.messages;
        pool.getClass();
        // The message object comes from a shared pool rather than being allocated.
        Message2 message = MessagePool.obtain();
        // The pending message carries code 4, zero arguments and no payload, and goes to the
        // pool's target.
        message.pending = pool.target
                .obtainMessage(4, 0, 0, null);
        // Sending posts the message to the target.
        message.send();
    }

    @Override
    public void onError(Throwable t) {
        // Each kind handles the failure against its own delegate type.
        switch (kind) {
            case 0:
                // The session's lock guards the monitor reset and the state check, so no other
                // thread sees a half-updated state.
                synchronized (((OpenSessionHolder) delegate).lock) {
                    ((OpenSessionHolder) delegate).requestMonitor.reset();
                    // Only the states with ordinals 4, 5 and 6 react to the failure; the others
                    // just reset the monitor.
                    switch (CaptureStateUtil.ordinalOf(((OpenSessionHolder) delegate).state)) {
                        case 4:
                        case 5:
                        case 6:
                            // A cancellation is neither logged nor followed by a close; any other
                            // error is logged with the state name and the session is finished.
                            if (!(t instanceof CancellationException)) {
                                Logger.error("CaptureSession", "Opening session with fail ".concat(CaptureStateUtil.nameOf(((OpenSessionHolder) delegate).state)), t);
                                ((OpenSessionHolder) delegate).finishClose();
                            }
                            break;
                    }
                }

                break;
            // Kind 2 cancels queued actions, reports the failure, and unregisters the session from
            // its controller.
            case 2:
                CaptureSessionHolder session = ((CaptureSessionHolder) delegate);
                synchronized (session.lock) {
                    // The list is nulled after cancelling, so a second failure call skips the loop
                    // instead of cancelling again.
                    if (session.pendingActions != null) {
                        Iterator iterator = session.pendingActions.iterator();
                        while (iterator.hasNext()) {
                            ((CaptureAction) iterator.next()).cancel();
                        }
                        session.pendingActions = null;
                    }
                }
                // The failure callback and the controller notice run after the session lock is
                // released.
                session.stateCallback.onSessionFailed();
                final CameraController controller = session.controller;
                // The controller is told the session closed before it is removed from the
                // controller's session set.
                controller.onSessionClosed(session);
                // The set is changed only under the controller's lock.
                synchronized (controller.lock) {

                    ((LinkedHashSet) controller.sessions).remove(session);
                }

                break;
            // Kind 19 reports the failure to the encoder listener as error code 2000.
            case 19:
                Throwable throwable = t;
                ((VideoEncoderHolder) delegate)
                        .listener.onError(ErrorEvent.create(2000, throwable));

                break;
            // Kind 21 requires an in-progress recording; the state check throws if there is none.
            case 21:
                Throwable cause = t;
                Preconditions.checkState("In-progress recording shouldn't be null", ((Recorder) delegate).s != null);
                ((Recorder) delegate).s.getClass();
                // The recorder's i method then gets 8 when its E field is null and 6 otherwise.
                Logger.debug("Recorder", "Encodings end with error: " + cause);
                ((Recorder) delegate).i(((Recorder) delegate).E == null
                        ? 8
                        : 6);

                break;
            // Other kinds treat the delegate as a MediaCodecCallback: the failure is logged and
            // the callback terminated.
            default:
                Logger.error("VideoEncoderSession", "VideoEncoder configuration failed.", t);
                ((MediaCodecCallback) delegate).terminate();
        }
    }

    /**
     * Commands are never handled.
     */
    public boolean onCommand(int id, int action, android.os.Bundle args) {
        return false;
    }

    /**
     * The delegate must be a CountDownLatch; a failure releases waiters the same way a
     * default-kind success does.
     */
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) delegate).countDown();
    }

    /**
     * The boolean is ignored and the delegate is left null, so any method that reads it throws
     * until it is set.
     */
    public DispatchHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * The kind decides the delegate: 16 gets a session handler bound to this holder, 27 a latch,
     * 28 a pending task.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                delegate = new SessionHandler(this);
                break;
            case 27:
                // A count of 1 means a single countDown from releaseLatch, onFailure or a default
                // success releases all waiters.
                delegate = new CountDownLatch(1);
                break;
            case 28:
                delegate = new PendingTask();
                break;
            default:
                // Every other kind, including 0, gets a thread pool holder.
                delegate = new ThreadPoolHolder(21);
                break;
        }
    }

    /**
     * Kind 24 marks the Resources-backed holder used by the label-building methods.
     */
    public DispatchHolder(Resources resources) {
        kind = 24;
        // getClass throws a NullPointerException for null resources, so the holder is never built
        // without them.
        resources.getClass();
        delegate = resources;
    }

    /**
     * Kind 17 holds a list builder filled from the array.
     */
    public DispatchHolder(EditedMediaItem[] items) {
        kind = 17;
        ListBuilder builder = new ListBuilderImpl(4);
        builder.addArray(items);
        delegate = builder;
    }

    /**
     * Kind 6 wraps the capture session with a null second argument.
     */
    public DispatchHolder(CameraCaptureSession session) {
        kind = 6;
        delegate = new CaptureSessionWrapper(session, null);
    }

    /**
     * Kind 11 wraps the view in one of two types depending on the platform level.
     */
    public DispatchHolder(View view) {
        kind = 11;
        // From API 30 a ViewPointer is used, with the view also assigned to its field; older
        // devices get a ViewWrapper.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewPointer pointer = new ViewPointer(view);
            pointer.view = view;
            delegate = pointer;
        } else {
            delegate = new ViewWrapper(view);
        }
    }

    /**
     * Kind 17 again, this time filled from a list instead of an array.
     */
    public DispatchHolder(ArrayList list) {
        kind = 17;
        ListBuilder builder = new ListBuilderImpl(4);
        builder.addList(list);
        delegate = builder;
    }

    /**
     * Kind 8 wraps the camera device with a null second argument.
     */
    public DispatchHolder(CameraDevice device) {
        kind = 8;
        // requireNonNull throws at once on a null device, before any wrapper is created.
        delegate = new CameraDeviceWrapper(Objects.requireNonNull(device), null);
    }
}
