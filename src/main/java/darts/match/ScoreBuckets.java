/*
 * Builds a histogram over ascending integer bucket bounds, with a ScoreBucket frequency stored
 * under each bound that has received a score. addScore raises maxScore, which getRoundedMaxScore
 * turns into an axis top, and getBucketIndex maps a score to a fractional bar position. canContain
 * and both downward loops rely on the bounds being ascending.
 */
package darts.match;

import android.util.Log;

import pritatia.syvarel.widget.ScoreBucket;

import java.util.Arrays;
import java.util.HashMap;

public class ScoreBuckets extends HashMap<Integer, ScoreBucket> {
    private final int[] buckets;
    /**
     * Holds the largest single bucket frequency seen after any add; it is only ever raised.
     */
    private float maxScore = 0;

    ScoreBuckets(int[] buckets) {
        this.buckets = buckets;
    }

    private void updateMax(float bin) {
        if (bin > maxScore) {
            maxScore = bin;
        }
    }

    /**
     * Only this instance's bounds are used, so frequencies the other holds under other bounds are
     * dropped, and every bound gets an entry even when both sides have 0.
     */
    public ScoreBuckets combine(ScoreBuckets other) {
        ScoreBuckets newBuckets = new ScoreBuckets(buckets.clone());
        for (int i = 0; i < buckets.length; i++) {
            int bucket = buckets[i];
            int frequency = (containsKey(bucket) ?
                    get(bucket).frequency : 0) + (other.containsKey(bucket) ?
                    other.get(bucket).frequency : 0);
            newBuckets.addScore(bucket, frequency);
        }
        return newBuckets;
    }

    /**
     * With bounds 20, 40, 60 and 100, a score of 75 adds to the bucket at 60, while 10 is below
     * every bound and returns false without a change.
     */
    boolean addScore(int s_hit, int frequency) {
        Log.d("ScoreBuckets", "appendScoreStat: buckets: " + Arrays.toString(buckets));
        if (canContain(s_hit)) {
            Log.d("ScoreBuckets", "appendScoreStat: ==== adding score = " + s_hit + ", frequency = " + frequency);
            for (int i = buckets.length - 1; i >= 0; i--) {
                int toBeRemoved_bucket = buckets[i];
                if (s_hit >= toBeRemoved_bucket) {
                    Log.d("ScoreBuckets", "appendScoreStat: score " + s_hit + " is for bucket " + toBeRemoved_bucket);
                    ScoreBucket bucket = get(toBeRemoved_bucket);
                    if (bucket == null) {
                        bucket = new ScoreBucket();
                        Log.d("ScoreBuckets", "appendScoreStat: new score bucket = " + toBeRemoved_bucket);
                        put(toBeRemoved_bucket, bucket);
                    }
                    bucket.add(frequency);
                    updateMax(bucket.frequency);
                    Log.d("ScoreBuckets", "appendScoreStat: updated score bucket = " + toBeRemoved_bucket +
                            " to frequency = " +
                            bucket.frequency);
                    return true;
                }
            }
        }
        Log.d("ScoreBuckets", "appendScoreStat: !!! NOT adding score = " + s_hit);
        return false;
    }

    public String[] getBucketLabels() {
        String[] bucketLabels = new String[buckets.length];
        for (int i = 0; i < buckets.length; i++)
            bucketLabels[i] = Integer.toString(buckets[i]);
        return bucketLabels;
    }

    // True if the value reaches at least the lowest bucket bound
    boolean canContain(int a) {
        return a >= buckets[0];
    }

    public float[] getFrequencies() {
        float[] frequencies = new float[buckets.length];
        for (int i = 0; i < buckets.length; i++) {
            if(get(buckets[i]) == null)
                frequencies[i] = 0;
            else
                frequencies[i] = get(buckets[i]).frequency;
        }
        return frequencies;
    }

    // Fractional bucket position of the score, or -1 if it lies outside the buckets
    public float getBucketIndex(float score, int bucketSize) {
        final float correction = -0.5f;
        Log.d("ScoreBuckets", "getBucketIndexFor: score = " + score + " bucket_size = " + bucketSize + ": Correction = " + correction);
        if (!canContain(((int) score))) {
            Log.d("ScoreBuckets", "getBucketIndexFor: Cannot contain");
            return -1;
        }

        // Walking down from the top bound, the score is placed by its share of the gap to the next
        // bound up, or by its share of bucketSize in the top bucket. The -0.5 puts each bound at a
        // half position and each bucket's middle at its index. With bounds 0, 20, 40 and 60 and
        // size 20, a score of 50 gives 2 + 10/20 - 0.5 = 2.0, 40 gives 1.5, and 85 lies above 60 +
        // 20 and gives -1.
        int prev_bucket = -1;
        for (int i=buckets.length-1;i>=0;i--) {
            int bucket = buckets[i];
            if (score >= bucket) {
                if (prev_bucket < 0) {
                    if (score > bucket + bucketSize) {
                        Log.d("ScoreBuckets", "getBucketIndexFor: too big");
                        return -1;
                    } else {
                        float index = i + (score - bucket) / (float)bucketSize + correction;
                        Log.d("ScoreBuckets", "getBucketIndexFor: " + index);
                        return index;
                    }
                } else {
                    float index = i + (score - bucket) / (float) (prev_bucket - bucket) + correction;
                    Log.d("ScoreBuckets", "getBucketIndexFor: " + index);
                    return index;
                }
            }
            prev_bucket = bucket;
        }
        Log.d("ScoreBuckets", "getBucketIndexFor: -1");
        return -1;
    }

    /**
     * Returns a value strictly above maxScore. Small maxima map to fixed steps, such as 9 to 10.
     * Above 24 the result is the next multiple of an interval of 10 times the whole hundreds in
     * maxScore, at least 10. For 37 that is round(42 / 10) * 10 = 40, and for 250 it is round(260
     * / 20) * 20 = 260.
     */
    public int getRoundedMaxScore() {
        if(maxScore <= 1.0f)
            return 2;
        if(maxScore <= 2.0f)
            return 3;
        if(maxScore <= 3.0f)
            return 4;
        if(maxScore <= 5.0f)
            return 6;
        if(maxScore <= 9.0f)
            return 10;
        if(maxScore <= 14.0f)
            return 15;
        if(maxScore <= 24.0f)
            return 25;

        int num_hundreds = ((int)maxScore)/100;
        if(num_hundreds==0)
            num_hundreds=1;
        final int interval = num_hundreds*10;
        return (int) Math.round((maxScore + interval / 2.0) / interval) * interval;
    }
}
