// Stand-in for the RNNoise denoiser library behind io.github.syratia.pocketts.Rnnoise (no neural
// network): per 20 ms frame of 16-bit samples it removes DC, tracks the noise floor and applies a
// smoothed gate gain, and returns a voice probability from the frame level over the noise floor.
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    float noise;   // noise floor estimate (RMS)
    float gain;    // current smoothed gain
    float dcIn;    // high-pass state
    float dcOut;
} State;

JNIEXPORT jlong JNICALL Java_io_github_syratia_pocketts_Rnnoise_create(JNIEnv *env, jclass cls) {
    State *s = (State *) calloc(1, sizeof(State));
    if (s == NULL) return 0;
    s->noise = 30.0f;
    s->gain = 1.0f;
    return (jlong) (intptr_t) s;
}

JNIEXPORT void JNICALL Java_io_github_syratia_pocketts_Rnnoise_destroy(JNIEnv *env, jclass cls, jlong handle) {
    free((State *) (intptr_t) handle);
}

JNIEXPORT jfloat JNICALL Java_io_github_syratia_pocketts_Rnnoise_process(JNIEnv *env, jclass cls, jlong handle, jshortArray samples) {
    State *s = (State *) (intptr_t) handle;
    if (s == NULL || samples == NULL) return 0.0f;
    jsize n = (*env)->GetArrayLength(env, samples);
    if (n <= 0) return 0.0f;
    jshort *pcm = (*env)->GetShortArrayElements(env, samples, NULL);
    if (pcm == NULL) return 0.0f;

    // DC removal (one-pole high-pass at about 20 Hz) and the frame's RMS.
    double sum = 0.0;
    for (jsize i = 0; i < n; i++) {
        float x = (float) pcm[i];
        float y = x - s->dcIn + 0.997f * s->dcOut;
        s->dcIn = x;
        s->dcOut = y;
        pcm[i] = (jshort) (y > 32767.0f ? 32767.0f : (y < -32768.0f ? -32768.0f : y));
        sum += (double) y * y;
    }
    float rms = (float) sqrt(sum / n) + 1.0f;

    // The floor follows quiet frames quickly and loud ones slowly.
    if (rms < s->noise) s->noise = 0.7f * s->noise + 0.3f * rms;
    else s->noise = 0.995f * s->noise + 0.005f * rms;
    if (s->noise < 1.0f) s->noise = 1.0f;

    // Voice probability: a logistic curve of the level over the floor, centred at 9 dB.
    float snrDb = 20.0f * log10f(rms / s->noise);
    float prob = 1.0f / (1.0f + expf(-(snrDb - 9.0f) / 2.5f));

    // Gate: frames likely to be noise are attenuated to -20 dB; the gain moves smoothly.
    float target = 0.1f + 0.9f * prob;
    float step = (target - s->gain) / (float) n;
    for (jsize i = 0; i < n; i++) {
        s->gain += step;
        float y = pcm[i] * s->gain;
        pcm[i] = (jshort) (y > 32767.0f ? 32767.0f : (y < -32768.0f ? -32768.0f : y));
    }
    s->gain = target;

    (*env)->ReleaseShortArrayElements(env, samples, pcm, 0);
    return prob;
}
