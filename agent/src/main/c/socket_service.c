/*
 * JNI side of io.arenadata.adcc.agent.ulp.jni.SocketService: an AF_UNIX datagram socket that
 * receives ULP packets, host byte order:
 *   ULP header (64 bytes): char sig[56] (NUL-padded), int32 cnt, int32 seq
 *   packet header (8 bytes, only in the packet with seq 1): int16 version, int16 type, int32 length
 *   body
 */
#include <jni.h>

#include <errno.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <sys/un.h>
#include <unistd.h>

#define ULP_SIG_SIZE 56
#define ULP_HEADER_SIZE 64
#define PACKET_HEADER_SIZE 8
#define MAX_PACKET_SIZE 65507
#define RECEIVE_TIMEOUT_USEC 100000
#define RECEIVE_BUFFER_BYTES (8 * 1024 * 1024)

static void throw_io(JNIEnv *env, const char *what, int err) {
    char message[256];
    jclass clazz = (*env)->FindClass(env, "java/io/IOException");
    if (clazz == NULL) {
        return;
    }
    snprintf(message, sizeof(message), "%s: %s", what, strerror(err));
    (*env)->ThrowNew(env, clazz, message);
}

JNIEXPORT jint JNICALL
Java_io_arenadata_adcc_agent_ulp_jni_SocketService_open(JNIEnv *env, jobject self, jstring path) {
    struct sockaddr_un addr;
    struct timeval timeout = {0, RECEIVE_TIMEOUT_USEC};
    int buffer = RECEIVE_BUFFER_BYTES;
    const char *cpath;
    size_t length;
    int fd;
    int err;

    (void) self;
    cpath = (*env)->GetStringUTFChars(env, path, NULL);
    if (cpath == NULL) {
        return -1;
    }
    length = strlen(cpath);
    if (length >= sizeof(addr.sun_path)) {
        (*env)->ReleaseStringUTFChars(env, path, cpath);
        throw_io(env, "socket path too long", ENAMETOOLONG);
        return -1;
    }
    memset(&addr, 0, sizeof(addr));
    addr.sun_family = AF_UNIX;
    memcpy(addr.sun_path, cpath, length);
    (*env)->ReleaseStringUTFChars(env, path, cpath);

    fd = socket(AF_UNIX, SOCK_DGRAM | SOCK_CLOEXEC, 0);
    if (fd < 0) {
        throw_io(env, "socket", errno);
        return -1;
    }
    /* A short receive timeout lets the Java loop see an interrupt; the large buffer is best effort. */
    if (setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &timeout, sizeof(timeout)) < 0) {
        err = errno;
        close(fd);
        throw_io(env, "setsockopt SO_RCVTIMEO", err);
        return -1;
    }
    setsockopt(fd, SOL_SOCKET, SO_RCVBUF, &buffer, sizeof(buffer));
    if (bind(fd, (struct sockaddr *) &addr, sizeof(addr)) < 0) {
        err = errno;
        close(fd);
        throw_io(env, "bind", err);
        return -1;
    }
    return fd;
}

static void set_int(JNIEnv *env, jobject packet, jclass clazz, const char *name, jint value) {
    jfieldID field = (*env)->GetFieldID(env, clazz, name, "I");
    if (field != NULL) {
        (*env)->SetIntField(env, packet, field, value);
    }
}

static void set_object(JNIEnv *env, jobject packet, jclass clazz, const char *name, const char *sig, jobject value) {
    jfieldID field = (*env)->GetFieldID(env, clazz, name, sig);
    if (field != NULL) {
        (*env)->SetObjectField(env, packet, field, value);
    }
}

JNIEXPORT void JNICALL
Java_io_arenadata_adcc_agent_ulp_jni_SocketService_receive(JNIEnv *env, jobject self, jint fd, jobject packet) {
    jclass clazz = (*env)->GetObjectClass(env, packet);
    char sig[ULP_SIG_SIZE + 1];
    unsigned char *buf;
    ssize_t received;
    int32_t cnt = 0;
    int32_t seq = 0;
    int16_t version = -1;
    int16_t type = -1;
    int32_t length = -1;
    size_t offset = ULP_HEADER_SIZE;
    size_t i;
    jbyteArray body;

    (void) self;
    /* One byte more than a packet, so that MSG_TRUNC tells an oversized datagram apart. */
    buf = malloc(MAX_PACKET_SIZE + 1);
    if (buf == NULL) {
        set_int(env, packet, clazz, "ReceiveResult", -1);
        set_int(env, packet, clazz, "errno", ENOMEM);
        return;
    }
    do {
        received = recv(fd, buf, MAX_PACKET_SIZE + 1, MSG_TRUNC);
    } while (received < 0 && errno == EINTR);
    if (received < 0 || received > MAX_PACKET_SIZE) {
        set_int(env, packet, clazz, "ReceiveResult", -1);
        set_int(env, packet, clazz, "errno", received < 0 ? errno : EMSGSIZE);
        free(buf);
        return;
    }

    memset(sig, 0, sizeof(sig));
    if (received >= ULP_HEADER_SIZE) {
        memcpy(sig, buf, ULP_SIG_SIZE);
        memcpy(&cnt, buf + ULP_SIG_SIZE, sizeof(cnt));
        memcpy(&seq, buf + ULP_SIG_SIZE + sizeof(cnt), sizeof(seq));
        if (seq == 1) {
            if (received >= ULP_HEADER_SIZE + PACKET_HEADER_SIZE) {
                memcpy(&version, buf + ULP_HEADER_SIZE, sizeof(version));
                memcpy(&type, buf + ULP_HEADER_SIZE + 2, sizeof(type));
                memcpy(&length, buf + ULP_HEADER_SIZE + 4, sizeof(length));
                offset += PACKET_HEADER_SIZE;
            } else {
                /* a first packet without its packet header: invalid, rejected by cnt/seq 0 */
                cnt = 0;
                seq = 0;
            }
        }
    }
    /* Too short for a ULP header: cnt and seq stay 0, so the server rejects it. */
    if (offset > (size_t) received) {
        offset = (size_t) received;
    }
    /* NewStringUTF needs modified UTF-8: keep the signature to printable ASCII. */
    for (i = 0; sig[i] != '\0'; i++) {
        if ((unsigned char) sig[i] < 0x20 || (unsigned char) sig[i] > 0x7e) {
            sig[i] = '?';
        }
    }

    body = (*env)->NewByteArray(env, (jsize) (received - offset));
    if (body == NULL) {
        free(buf);
        return;
    }
    (*env)->SetByteArrayRegion(env, body, 0, (jsize) (received - offset), (const jbyte *) (buf + offset));
    free(buf);

    set_object(env, packet, clazz, "ULPHeaderSig", "Ljava/lang/String;", (*env)->NewStringUTF(env, sig));
    set_int(env, packet, clazz, "ULPHeaderCnt", cnt);
    set_int(env, packet, clazz, "ULPHeaderSeq", seq);
    set_int(env, packet, clazz, "PacketHeaderVersion", version);
    set_int(env, packet, clazz, "PacketHeaderType", type);
    set_int(env, packet, clazz, "PacketHeaderLength", length);
    set_int(env, packet, clazz, "errno", 0);
    set_object(env, packet, clazz, "ReceivingDataBuffer", "[B", body);
    set_int(env, packet, clazz, "ReceiveResult", (jint) received);
}

JNIEXPORT void JNICALL
Java_io_arenadata_adcc_agent_ulp_jni_SocketService_close(JNIEnv *env, jobject self, jint fd) {
    (void) env;
    (void) self;
    close(fd);
}
