/* The settings behind ShareInfo's native getters: each returns the environment variable of the
 * same meaning, so no address is written into the app. */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

#define GETTER(method, name) \
    JNIEXPORT jstring JNICALL Java_com_torriren_airtelmyplan_model_utility_ShareInfo_##method( \
            JNIEnv *env, jobject self) { return setting(env, name); }

GETTER(getBaseUrl, "APP_BASE_URL")
GETTER(getAutoLoginUrl, "APP_AUTO_LOGIN_URL")
GETTER(getFinalSuccessUrl, "APP_FINAL_SUCCESS_URL")
GETTER(getSSLCommerzApi, "APP_PAYMENT_API_URL")
GETTER(getSSLCommerzStoreId, "APP_PAYMENT_STORE_ID")
GETTER(getSSLCommerzStorePassword, "APP_PAYMENT_STORE_PASSWORD")
