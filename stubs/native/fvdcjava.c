/* Stand-in for fvdcjava, the Windows runtime library that
   com.ibm.varpg.hostservices.runtime.VarpgWindows loads; the build compiles it for this machine. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* A password is encoded as hex text of its bytes, each XORed with 0x5A plus its position. */
static jstring code(JNIEnv *env, jstring s, int encode)
{
	const char *in = (*env)->GetStringUTFChars(env, s, NULL);
	size_t n = strlen(in), i;
	char *out = malloc(2 * n + 1);
	jstring result;
	for (i = 0; encode && i < n; i++)
		sprintf(out + 2 * i, "%02X", (unsigned char)(in[i] ^ (0x5A + i)));
	for (i = 0; !encode && i < n / 2; i++)
	{
		unsigned int b = 0;
		sscanf(in + 2 * i, "%2X", &b);
		out[i] = (char)(b ^ (0x5A + i));
	}
	out[encode ? 2 * n : n / 2] = '\0';
	(*env)->ReleaseStringUTFChars(env, s, in);
	result = (*env)->NewStringUTF(env, out);
	free(out);
	return result;
}

JNIEXPORT jstring JNICALL Java_com_ibm_varpg_hostservices_runtime_VarpgWindows_encodePasswordFromJNI(JNIEnv *env, jclass c, jstring s)
{
	return code(env, s, 1);
}

JNIEXPORT jstring JNICALL Java_com_ibm_varpg_hostservices_runtime_VarpgWindows_decodePasswordFromJNI(JNIEnv *env, jclass c, jstring s)
{
	return code(env, s, 0);
}

/* No applications of that runtime are installed on this machine. */
JNIEXPORT jstring JNICALL Java_com_ibm_varpg_hostservices_runtime_VarpgWindows_getAppListFromJNI(JNIEnv *env, jclass c)
{
	return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_ibm_varpg_hostservices_runtime_VarpgWindows_getWindowsDirFromJNI(JNIEnv *env, jclass c)
{
	const char *dir = getenv("WINDIR");
	return (*env)->NewStringUTF(env, dir == NULL ? "" : dir);
}
