/*
 * Immutable summary of storage use: three byte totals and two counts. equals compares all five
 * fields by value, and hashCode mixes the same five, so equal values hash alike. toString prints
 * every field under the label Usage.
 */
package storage;

import hashing.HashMath;

import support.Helpers;

public final class StorageUsage {
    public final long totalBytes;
    public final long fullBytes;
    public final long smallerBytes;
    public final int keptCount;
    public final int videoCount;

    public StorageUsage(long totalBytes, long fullBytes, long smallerBytes, int keptCount, int videoCount) {
        this.totalBytes = totalBytes;
        this.fullBytes = fullBytes;
        this.smallerBytes = smallerBytes;
        this.keptCount = keptCount;
        this.videoCount = videoCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageUsage)) {
            return false;
        }
        StorageUsage storageUsage = (StorageUsage) obj;
        return this.totalBytes == storageUsage.totalBytes && this.fullBytes == storageUsage.fullBytes && this.smallerBytes == storageUsage.smallerBytes && this.keptCount == storageUsage.keptCount && this.videoCount == storageUsage.videoCount;
    }

    @Override
    public int hashCode() {
        // Builds the hash in field order. It starts from totalBytes' hash times 31, folds in
        // fullBytes and then smallerBytes through combineLong with factor 31, then mixes in
        // keptCount through combineHash, and finally adds videoCount's hash. Swapping two field
        // values therefore changes the result.
        return Integer.hashCode(this.videoCount) + Helpers.combineHash(this.keptCount, HashMath.combineLong(HashMath.combineLong(Long.hashCode(this.totalBytes) * 31, 31, this.fullBytes), 31, this.smallerBytes), 31);
    }

    @Override
    public String toString() {
        return "Usage(totalBytes=" + this.totalBytes + ", fullBytes=" + this.fullBytes + ", smallerBytes=" + this.smallerBytes
                + ", keptCount=" + this.keptCount + ", videoCount=" + this.videoCount + ")";
    }
}
