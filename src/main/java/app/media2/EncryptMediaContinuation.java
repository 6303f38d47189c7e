/*
 * Keeps the working state of the encrypted download while it is suspended: media reference, files,
 * progress callback, key, open streams, buffer, crypto helper and chunk counters. Resume records
 * the result, sets the label's top bit and calls downloadEncrypted again with this object.
 */
package app.media2;

import crypto.CryptoUtil;

import co.syvara.kindred.data.MediaRef;

import rd.Continuation;

import yd.ComposeFunction1;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EncryptMediaContinuation extends Continuation {
    public MediaRef mediaRef;
    public File file;
    public ComposeFunction1 onProgress;
    public byte[] key;
    public File tempFile;
    public File outputFile;
    public Closeable source;
    public FileOutputStream tempOutput;
    public byte[] buffer;
    public CryptoUtil crypto;
    public FileOutputStream output;
    public int bytesRead;
    public int chunkIndex;
    public int chunkCount;
    public Object result;
    public int label;
    public final MessageSync sync;

    public EncryptMediaContinuation(MessageSync syncService, Continuation completion) {
        super(completion);
        this.sync = syncService;
    }

    @Override
    public final Object resume(Object obj) throws IOException, GeneralSecurityException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sync.downloadEncrypted(null, null, null, this);
    }
}
