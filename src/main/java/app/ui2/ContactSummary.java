/*
 * Immutable bundle of a message, two images, tags, an optional rating and attachments, built in
 * one constructor call.
 */
package app.ui2;

import co.syvara.kindred.data.Message;

import graphics.BitmapImage;

import java.util.List;

public final class ContactSummary {
    public final Message message;
    public final BitmapImage contact;
    public final BitmapImage secondImage;
    public final List tags;
    /**
     * Boxed so that a missing rating can be held as null.
     */
    public final Float rating;
    public final List attachments;

    public ContactSummary(BitmapImage contact, BitmapImage secondImage, Message message, String name, List tags, Float rating, List attachments) {
        // name must be non-null even though no field keeps it.
        jvm.Intrinsics.checkNotNullParameter(name, "name");
        this.contact = contact;
        this.secondImage = secondImage;
        this.message = message;
        this.tags = tags;
        this.rating = rating;
        this.attachments = attachments;
    }
}
