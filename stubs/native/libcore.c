/*
 * Stand-in for libcore, the native gesture model behind Tempov9Predictor: a pinch is a burst of
 * wrist rotation, so predict answers class 1 (pinch) when the gyroscope magnitude passes a
 * threshold at the start of a burst, else class 0; reset forgets the burst.
 */
#include <jni.h>
#include <math.h>

#define PINCH_RAD_PER_S 3.0f

static int in_burst = 0;

JNIEXPORT jobject JNICALL
Java_com_garvitec_core_inference_predictors_Tempov9Predictor_predict(JNIEnv *env, jobject self,
        jfloatArray accelerometer, jfloatArray gyroscope) {
    jfloat gyro[3] = {0, 0, 0};
    jsize n = (*env)->GetArrayLength(env, gyroscope);
    (*env)->GetFloatArrayRegion(env, gyroscope, 0, n < 3 ? n : 3, gyro);
    float magnitude = sqrtf(gyro[0] * gyro[0] + gyro[1] * gyro[1] + gyro[2] * gyro[2]);
    float pinch = magnitude / (2 * PINCH_RAD_PER_S);
    if (pinch > 1) pinch = 1;
    int above = magnitude >= PINCH_RAD_PER_S;
    int cls = above && !in_burst ? 1 : 0;
    in_burst = above;

    jfloat scores[2] = {1 - pinch, pinch};
    jfloatArray scoreArray = (*env)->NewFloatArray(env, 2);
    (*env)->SetFloatArrayRegion(env, scoreArray, 0, 2, scores);
    jclass integerClass = (*env)->FindClass(env, "java/lang/Integer");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, integerClass, "valueOf", "(I)Ljava/lang/Integer;");
    jobject id = (*env)->CallStaticObjectMethod(env, integerClass, valueOf, cls);
    jclass pairClass = (*env)->FindClass(env, "kotlin/Pair");
    jmethodID init = (*env)->GetMethodID(env, pairClass, "<init>", "(Ljava/lang/Object;Ljava/lang/Object;)V");
    return (*env)->NewObject(env, pairClass, init, id, scoreArray);
}

JNIEXPORT void JNICALL
Java_com_garvitec_core_inference_predictors_Tempov9Predictor_reset(JNIEnv *env, jobject self) {
    in_burst = 0;
}
