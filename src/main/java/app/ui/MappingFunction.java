/*
 * Single-argument function whose behaviour is chosen by kind, across 30 cases. The cases cover a
 * Canvas drawing of two arcs and two dots, graphics-layer and semantics setters, Boolean tests on
 * a Character for '-', 'T' or 't', ':' and ASCII digits, and conversions between packed 64-bit
 * values and l1.m_2 or l1.l_2 objects. Packed values keep the first float's raw bits in the upper
 * 32 bits and the second's in the lower 32 bits. Cases 24 through the default form three unpack
 * and pack pairs.
 */
package app.ui;

import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

import java.util.List;

public final class MappingFunction implements yd.c_2 {
    public final int kind;

    public MappingFunction(int value) {
        kind = value;
    }

    @Override
    public final Object b(Object item) {
        switch (kind) {
        case 0:
            o3.e_2 scope = (o3.e_2) item;
            zd.j_2.e(scope, "$this$Canvas");
            // The stroke width comes from y(1.8). The radius is half of l3.e_2.b(scope.d()) minus
            // the stroke. Example: a value of 48 and a stroke of 4 give a radius of 20.
            float parsedStroke = scope.y((float) 1.8);
            float size = l3.e_2.b(scope.d());
            float padding = 2;
            float borderRadius = size / 2 - parsedStroke;
            long color = ChatColors.ringColor;
            // The corner point is V() unpacked (x from the upper 32 bits, y from the lower 32
            // bits) minus the radius, and the extent is 2 × radius both ways, giving a square of
            // side 2r around V(). Example: V() = (30, 30) and r = 20 give (10, 10) and 40 × 40.
            float spacingX = Float.intBitsToFloat((int) (scope.V() >> 32)) - borderRadius;
            float spacingY = Float.intBitsToFloat((int) (scope.V() & 4294967295L)) - borderRadius;
            long gap = (long) Float.floatToRawIntBits(spacingX) << 32 | Float.floatToRawIntBits(spacingY) & 4294967295L;
            float dynamicSpacing = padding * borderRadius;
            float clampedSpacing = padding * borderRadius;
            long packedSpacing = (long) Float.floatToRawIntBits(dynamicSpacing) << 32 | Float.floatToRawIntBits(clampedSpacing) & 4294967295L;
            o3.i stroke = new o3.i(parsedStroke, 0.0f, 0, 0, null, 30);
            // The two D calls share color, 130, the box and the stroke. They differ only in the
            // second argument: 200, then 20.
            scope.D(color, 200.0f, 130.0f, gap, packedSpacing, stroke);
            float spacingX2 = Float.intBitsToFloat((int) (scope.V() >> 32)) - borderRadius;
            float spacingY2 = Float.intBitsToFloat((int) (scope.V() & 4294967295L)) - borderRadius;
            long gap2 = (long) Float.floatToRawIntBits(spacingX2) << 32 | Float.floatToRawIntBits(spacingY2) & 4294967295L;
            float dynamicSpacing2 = padding * borderRadius;
            float clampedSpacing2 = padding * borderRadius;
            long packedSpacing2 = (long) Float.floatToRawIntBits(dynamicSpacing2) << 32 | Float.floatToRawIntBits(clampedSpacing2) & 4294967295L;
            o3.i stroke2 = new o3.i(parsedStroke, 0.0f, 0, 0, null, 30);
            scope.D(color, 20.0f, 130.0f, gap2, packedSpacing2, stroke2);
            // Two dots of radius 1.2 × stroke sit at V() plus and minus (0.94r, 0.34r), mirrored
            // about V(). Example: r = 20 gives the offsets (18.8, 6.8).
            float dotRadius = parsedStroke * 1.2f;
            float offsetX = borderRadius * 0.94f;
            float offsetY = borderRadius * 0.34f;

            float centerX = Float.intBitsToFloat((int) (scope.V() >> 32));
            float centerY = Float.intBitsToFloat((int) (scope.V() & 4294967295L));
            long position = (long) Float.floatToRawIntBits(centerX + offsetX) << 32 | Float.floatToRawIntBits(centerY + offsetY) & 4294967295L;
            o3.e_2.m(scope, color, dotRadius, position, 0, null, 120);

            float fractionalX = Float.intBitsToFloat((int) (scope.V() >> 32));
            float fractionalY = Float.intBitsToFloat((int) (scope.V() & 0xFFFFFFFFL));
            long mappedX = (long) Float.floatToRawIntBits(fractionalX - offsetX) << 32;
            long mappedY = Float.floatToRawIntBits(fractionalY - offsetY) & 0xFFFFFFFFL;
            o3.e_2.m(scope, color, dotRadius, mappedX | mappedY, 0, null, 120);
            return ld.y_2.a;

        case 1:
            zd.j_2.e((Message) item, "it");
            return ld.y_2.a;

        case 2:
            zd.j_2.e((Contact) item, "it");
            return ((Contact) item).id;

        case 3:
            m3.h0_2 rootNode3 = (m3.h0_2) item;
            zd.j_2.e(rootNode3, "$this$graphicsLayer");
            // Cases 3 and 6 make the same single call, f(1).
            rootNode3.f(1);
            return ld.y_2.a;

        case 4:
            l4.k_2 scopeInner = (l4.k_2) item;
            zd.j_2.e(scopeInner, "$this$semantics");
            fe.d_2[] permissions = l4.u_2.a;
            scopeInner.g(l4.s_2.h, ld.y_2.a);
            return ld.y_2.a;

        case 5:
            zd.j_2.e((k1.q_2) item, "$this$AnimatedContent");
            k1.m0_2 inAnim = k1.h0_2.b(l1.d_2.n(420, 2, CaptureSessionHolder.easing), 2);
            k1.n0_2 outAnim = k1.h0_2.c(l1.d_2.n(260, 6, null), 2);
            int predicateMatches = androidx.compose.animation.a_2.b;
            return new k1.b0_2(inAnim, outAnim);

        case 6:
            m3.h0_2 rootNodeGraphics = (m3.h0_2) item;
            zd.j_2.e(rootNodeGraphics, "$this$graphicsLayer");
            rootNodeGraphics.f(1);
            return ld.y_2.a;

        case 7:
            m3.h0_2 node = (m3.h0_2) item;
            zd.j_2.e(node, "$this$graphicsLayer");
            node.s(m3.g0_2.i(0.0f, 0.0f));
            node.k(2.0f);
            node.l(2.0f);
            return ld.y_2.a;

        case 8:
            // Cases 8 through 13 return Boolean tests on a Character, and cases 8/9 and 11/12
            // perform identical checks.
            return ((Character) item).charValue() == '-';

        case 9:
            return ((Character) item).charValue() == '-';

        case 10:
            char c = ((Character) item).charValue();
            boolean isT = c == 'T' || c == 't';
            return isT;

        case 11:
            return ((Character) item).charValue() == ':';

        case 12:
            return ((Character) item).charValue() == ':';

        case 13:
            char charVal = ((Character) item).charValue();
            // (char) 58 is ':', so the range is '0' through '9' inclusive. '9' (57) passes and ':'
            // (58) fails.
            boolean inRange = '0' <= charVal && charVal < (char) 58;
            return inRange;

        case 14:
            List list = (List) item;
            return ld.y_2.a;

        case 15:
            t4.i entry = (t4.i) item;
            return ld.y_2.a;

        case 16:
            // Returns the context as ke.s_2, or null when it is some other type.
            ke.s_2 materialed = null;
            pd.f_2 context = (pd.f_2) item;
            if (context instanceof ke.s_2) {
                materialed = (ke.s_2) context;
            }
            return materialed;

        case 17:
            l1.i dragState = (l1.i) item;
            return ld.y_2.a;

        case 18:
            ((yd.a_2) item).a();
            return ld.y_2.a;

        case 19:
            float floatValue = (Float) item;
            return new l1.l_2(floatValue);

        case 20:
            int intValue = (Integer) item;
            return new l1.l_2(intValue);

        case 21:
            l1.l_2 horizontal = (l1.l_2) item;
            // Casts the field a to int, which truncates toward zero. Example: 3.9 becomes 3 and
            // −3.9 becomes −3.
            return (int) horizontal.a;

        case 22:
            a5.f_2 storage = (a5.f_2) item;
            return new l1.l_2(storage.U);

        case 23:
            l1.l_2 main = (l1.l_2) item;
            return new a5.f_2((float) main.a);

        case 24:
            a5.g_2 data = (a5.g_2) item;
            // Unpacks the value: the upper 32 bits give the first float and the lower 32 bits give
            // the second.
            return new l1.m_2(Float.intBitsToFloat((int) (data.a >> 32)), Float.intBitsToFloat((int) (data.a & 0xFFFFFFFFL)));

        case 25:
            l1.m_2 vec = (l1.m_2) item;
            // Packs the other way. Masking the second float's bits with 0xFFFFFFFF keeps a
            // negative int from sign-extending over the upper half. Example: (1.0, −0.0) packs to
            // 0x3F80000080000000.
            return new a5.g_2((long) Float.floatToRawIntBits(vec.a) << 32 | Float.floatToRawIntBits(vec.b) & 0xFFFFFFFFL);

        case 26:
            l3.e_2 sizeDimen = (l3.e_2) item;
            return new l1.m_2(Float.intBitsToFloat((int) (sizeDimen.a >> 32)), Float.intBitsToFloat((int) (sizeDimen.a & 0xFFFFFFFFL)));

        case 27:
            l1.m_2 coords = (l1.m_2) item;
            long encodedCoords = (long) Float.floatToRawIntBits(coords.a) << 32 | Float.floatToRawIntBits(coords.b) & 0xFFFFFFFFL;
            return new l3.e_2(encodedCoords);

        case 28:
            l3.b_2 parsedBounds = (l3.b_2) item;
            return new l1.m_2(Float.intBitsToFloat((int) (parsedBounds.a >> 32)), Float.intBitsToFloat((int) (parsedBounds.a & 0xFFFFFFFFL)));

        default:
            l1.m_2 paramP = (l1.m_2) item;
            return new l3.b_2((long) Float.floatToRawIntBits(paramP.a) << 32 | Float.floatToRawIntBits(paramP.b) & 0xFFFFFFFFL);
        }
    }
}
