/*
 * Stand-in for the z/OS native layer of the data access library: implements its native
 * methods over a folder of data sets on this machine (the data set store named by ZOS_DATASETS).
 *
 * The data set store
 *   ZOS_DATASETS names the store folder; it is read at each call.
 *   <store>/HLQ.NAME        a folder is a partitioned data set (PDS), its regular files named by
 *                           member name are its members; a regular file is a sequential data set.
 *   <store>/.HLQ.NAME       optional attribute file, e.g. "RECFM=VB LRECL=255 BLKSIZE=27998".
 *                           Without it a data set is FB, LRECL 80, BLKSIZE 27920. Members take the
 *                           attributes of their PDS. It is written only when fopen for write
 *                           creates a new data set and the options carry recfm=, lrecl= or blksize=.
 *   A record is a line: text ends each record with "\n".
 *
 * Names fopen, fremove and frename accept
 *   //'HLQ.A.B'  //'HLQ.A.B(MEM)'   fully qualified data set names
 *   //A.B  //A.B(MEM)                the default high-level qualifier is put in front: there is no
 *                                    TSO prefix here, so it is the upper-cased user name
 *   DD:NAME  //DD:NAME  (also with "(MEM)")
 *                                    resolved through the allocation table of this process: the
 *                                    environment variables DD_<NAME>=<data set name or /path>
 *   anything else                    a local file path (a folder path is read like a PDS)
 *
 * Reading a PDS without a member gives its directory: 256-byte blocks, each starting with a
 * halfword count of used bytes, then entries (8-byte EBCDIC name, TTR, indicator byte, ISPF
 * statistics), ending with a name of eight 0xFF bytes.
 *
 * Not covered: VSAM (flocate, fupdate, fdelrec, getVsamRBA), the catalog (basicLocateDSN), the
 * VTOC (basicObtainDSN) and dynamic allocation (bpxwdyn, allocDummyDDName); these throw an
 * exception saying "<service> is not supported by the z/OS stand-in".
 */

#define _XOPEN_SOURCE 700
#define _FILE_OFFSET_BITS 64

#include <jni.h>

#include <ctype.h>
#include <dirent.h>
#include <errno.h>
#include <langinfo.h>
#include <limits.h>
#include <locale.h>
#include <pwd.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <sys/types.h>
#include <time.h>
#include <unistd.h>

/* Values of com.ibm.jzos.ZFileConstants */
#define SEEK_ORIGIN_SET 0
#define SEEK_ORIGIN_CUR 1
#define SEEK_ORIGIN_END 2

#define RECFM_F 0x01
#define RECFM_V 0x02
#define RECFM_U 0x04
#define RECFM_B 0x08
#define RECFM_S 0x10
#define RECFM_M 0x20
#define RECFM_A 0x40

#define DSORG_PDS_DIR 0x01
#define DSORG_PDS_MEM 0x02
#define DSORG_PO      0x04
#define DSORG_PS      0x08

#define OPEN_MODE_TEXT   0
#define OPEN_MODE_BINARY 1
#define OPEN_MODE_RECORD 2

#define FLAG_READ   0x01
#define FLAG_WRITE  0x02
#define FLAG_APPEND 0x04
#define FLAG_UPDATE 0x08

#define DEVICE_DISK 0

/*
 * The failing operation, reported as the lastOp value of ZFileException:
 *   1 open (fopen, openStderr)   2 read            3 write          4 close
 *   5 flush                      6 seek (fseeko, rewind)            7 tell
 *   8 getpos                     9 setpos          10 reopen        11 remove
 *   12 rename                    13 locate (VSAM)  14 update (VSAM) 15 delete (VSAM)
 *   16 info (attribute getters)  17 exists (datasetOrMemberExists)
 *   18 mkfifo
 */
enum last_op {
    OP_OPEN = 1, OP_READ, OP_WRITE, OP_CLOSE, OP_FLUSH, OP_SEEK, OP_TELL, OP_GETPOS,
    OP_SETPOS, OP_REOPEN, OP_REMOVE, OP_RENAME, OP_LOCATE, OP_UPDATE, OP_DELETE, OP_INFO,
    OP_EXISTS, OP_MKFIFO
};

/* Return code of RcException for the services this stand-in does not cover */
#define RC_NOT_SUPPORTED 12

#define DSN_MAX 44
#define MEMBER_MAX 8
#define DIR_BLOCK 256
#define DIR_ENTRY 42            /* name 8 + TTR 3 + indicator 1 + ISPF statistics 30 */
#define STATS_LEN 30
#define DEFAULT_LRECL 80
#define MAX_BLKSIZE 27998
#define MSG_MAX (PATH_MAX + 256)

enum kind {
    KIND_FILE,                  /* a sequential data set, a member or a local file */
    KIND_DIRECTORY,             /* the directory of a PDS, built in memory */
    KIND_STDERR                 /* the process's standard error */
};

/* What a handle (the long hFile of ZFile) points to */
struct zfile {
    char *name;                 /* the name as the caller gave it (messages, freopen) */
    char *actual;               /* the resolved name: HLQ.A.B(MEM), HLQ.A.B or a path */
    char *path;                 /* the local file read or written; NULL unless KIND_FILE */
    enum kind kind;
    int open_mode;              /* OPEN_MODE_* */
    int mode_flags;             /* FLAG_* */
    int recfm, lrecl, blksize, dsorg;
    FILE *fp;
    unsigned char *dir;         /* directory blocks that fp reads (KIND_DIRECTORY) */
    size_t dir_blocks;
};

/* A name resolved to the local files behind it */
struct resolved {
    int is_dataset;                 /* 1: a data set in the store; 0: a local path */
    char dsn[DSN_MAX + 1];          /* the data set name, upper case ("" for a path) */
    char member[MEMBER_MAX + 1];    /* the member name, upper case, or "" */
    char path[PATH_MAX];            /* the data set's file or folder, or the local path */
    char member_path[PATH_MAX];     /* path/member when a member is named, else "" */
    char attr_path[PATH_MAX];       /* the attribute file; "" for a local path */
    char actual[PATH_MAX];          /* DSN(MEMBER), DSN, or the path */
};

/* Options of fopen as the z/OS C runtime writes them, e.g. "rb,type=record,recfm=fb,lrecl=80" */
struct open_options {
    char cmode[3];              /* mode for the C library: "r", "w" or "a", "+" for update */
    int open_mode;              /* OPEN_MODE_* */
    int mode_flags;             /* FLAG_*: r READ, w WRITE, a APPEND, each + UPDATE with "+" */
    int recfm, lrecl, blksize;  /* the DCB keywords given; 0 if absent */
};

/* ---------------------------------------------------------------------------------------- */
/* Exceptions                                                                               */
/* ---------------------------------------------------------------------------------------- */

/* Throws ZFileException(fname, msg, strerror(err), err, op, 0, null) */
static void throw_zfile(JNIEnv *env, const char *fname, const char *msg, int err, int op)
{
    char errtext[256] = "";
    if (err != 0 && strerror_r(err, errtext, sizeof errtext) != 0)
        snprintf(errtext, sizeof errtext, "errno %d", err);

    jclass cls = (*env)->FindClass(env, "com/ibm/jzos/ZFileException");
    if (cls == NULL)
        return;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;III[B)V");
    if (ctor == NULL)
        return;
    jstring jname = fname ? (*env)->NewStringUTF(env, fname) : NULL;
    jstring jmsg = (*env)->NewStringUTF(env, msg);
    jstring jerr = (*env)->NewStringUTF(env, errtext);
    if ((*env)->ExceptionCheck(env))
        return;
    jobject ex = (*env)->NewObject(env, cls, ctor, jname, jmsg, jerr, (jint) err, (jint) op,
            (jint) 0, (jbyteArray) NULL);
    if (ex != NULL)
        (*env)->Throw(env, (jthrowable) ex);
}

/* Throws ZFileException with a formatted message */
static void fail(JNIEnv *env, const char *fname, int err, int op, const char *fmt, ...)
{
    char msg[MSG_MAX];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    throw_zfile(env, fname, msg, err, op);
}

/* Throws RcException(msg, rc) */
static void throw_rc(JNIEnv *env, const char *msg, int rc)
{
    jclass cls = (*env)->FindClass(env, "com/ibm/jzos/RcException");
    if (cls == NULL)
        return;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;I)V");
    if (ctor == NULL)
        return;
    jstring jmsg = (*env)->NewStringUTF(env, msg);
    if (jmsg == NULL)
        return;
    jobject ex = (*env)->NewObject(env, cls, ctor, jmsg, (jint) rc);
    if (ex != NULL)
        (*env)->Throw(env, (jthrowable) ex);
}

static void throw_java(JNIEnv *env, const char *class_name, const char *msg)
{
    jclass cls = (*env)->FindClass(env, class_name);
    if (cls != NULL)
        (*env)->ThrowNew(env, cls, msg);
}

static void not_supported_zfile(JNIEnv *env, const char *fname, const char *service, int op)
{
    fail(env, fname, ENOSYS, op, "%s is not supported by the z/OS stand-in", service);
}

static void not_supported_rc(JNIEnv *env, const char *service)
{
    char msg[256];
    snprintf(msg, sizeof msg, "%s is not supported by the z/OS stand-in", service);
    throw_rc(env, msg, RC_NOT_SUPPORTED);
}

/* ---------------------------------------------------------------------------------------- */
/* Small helpers                                                                            */
/* ---------------------------------------------------------------------------------------- */

/* A malloc'd copy of a Java string, or NULL with an exception pending */
static char *jstr_dup(JNIEnv *env, jstring s)
{
    if (s == NULL) {
        throw_java(env, "java/lang/NullPointerException", "null name or options");
        return NULL;
    }
    const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
    if (utf == NULL)
        return NULL;
    char *copy = strdup(utf);
    (*env)->ReleaseStringUTFChars(env, s, utf);
    if (copy == NULL)
        throw_java(env, "java/lang/OutOfMemoryError", "jzos stand-in");
    return copy;
}

/* Names are ASCII: these do not depend on the locale */
static int is_upper(int c) { return c >= 'A' && c <= 'Z'; }
static int is_digit(int c) { return c >= '0' && c <= '9'; }

static void upper_case(char *s)
{
    for (; *s; s++)
        if (*s >= 'a' && *s <= 'z')
            *s = (char) (*s - 'a' + 'A');
}

/* Removes leading and trailing blanks in place and returns the start */
static char *trim(char *s)
{
    while (*s == ' ' || *s == '\t')
        s++;
    size_t len = strlen(s);
    while (len > 0 && (s[len - 1] == ' ' || s[len - 1] == '\t'))
        s[--len] = '\0';
    return s;
}

/* The user name of uid, upper case; the number if it has none */
static void user_name(uid_t uid, char *out, size_t size)
{
    struct passwd pw, *found = NULL;
    char buf[1024];
    if (getpwuid_r(uid, &pw, buf, sizeof buf, &found) == 0 && found != NULL)
        snprintf(out, size, "%s", pw.pw_name);
    else
        snprintf(out, size, "%u", (unsigned) uid);
    upper_case(out);
}

/* IBM-1047 code of the characters used in names and user ids; '?' for others */
static unsigned char to_ebcdic(int c)
{
    if (c >= 'A' && c <= 'I') return (unsigned char) (0xC1 + (c - 'A'));
    if (c >= 'J' && c <= 'R') return (unsigned char) (0xD1 + (c - 'J'));
    if (c >= 'S' && c <= 'Z') return (unsigned char) (0xE2 + (c - 'S'));
    if (c >= '0' && c <= '9') return (unsigned char) (0xF0 + (c - '0'));
    switch (c) {
    case '@': return 0x7C;
    case '#': return 0x7B;
    case '$': return 0x5B;
    case '-': return 0x60;
    case '_': return 0x6D;
    case '.': return 0x4B;
    case ' ': return 0x40;
    default:  return 0x6F;
    }
}

/* Puts s in EBCDIC into out, blank padded to len bytes */
static void put_ebcdic(unsigned char *out, const char *s, size_t len)
{
    size_t i;
    for (i = 0; i < len && s[i]; i++)
        out[i] = to_ebcdic((unsigned char) s[i]);
    for (; i < len; i++)
        out[i] = 0x40;
}

/* Number of lines in a file, counting a last line without "\n"; -1 if it can't be read */
static long count_lines(const char *path)
{
    FILE *f = fopen(path, "r");
    if (f == NULL)
        return -1;
    long lines = 0;
    int c, last = '\n';
    while ((c = getc(f)) != EOF) {
        if (c == '\n')
            lines++;
        last = c;
    }
    if (last != '\n')
        lines++;
    fclose(f);
    return lines;
}

/* ---------------------------------------------------------------------------------------- */
/* Names                                                                                    */
/* ---------------------------------------------------------------------------------------- */

static int is_national(int c)
{
    return c == '@' || c == '#' || c == '$';
}

/* A member (or DD) name: 1-8 characters of A-Z 0-9 @ # $, not starting with a digit */
static int valid_member(const char *s, size_t len)
{
    if (len < 1 || len > MEMBER_MAX)
        return 0;
    if (!(is_upper(s[0]) || is_national(s[0])))
        return 0;
    for (size_t i = 1; i < len; i++)
        if (!(is_upper(s[i]) || is_digit(s[i]) || is_national(s[i])))
            return 0;
    return 1;
}

/*
 * A data set name: at most 44 characters of A-Z 0-9 @ # $ -, in qualifiers separated by
 * single dots (the length of each qualifier is not checked, so a long user name still works
 * as the high-level qualifier).
 */
static int valid_dsn(const char *s)
{
    size_t len = strlen(s);
    if (len < 1 || len > DSN_MAX || s[0] == '.' || s[len - 1] == '.')
        return 0;
    for (size_t i = 0; i < len; i++) {
        int c = (unsigned char) s[i];
        if (c == '.') {
            if (s[i + 1] == '.')
                return 0;
        } else if (!(is_upper(c) || is_digit(c) || is_national(c) || c == '-')) {
            return 0;
        }
    }
    return 1;
}

/* Splits "A.B" or "A.B(MEM)" into upper-case dsn and member; -1 if it is not a valid name */
static int split_dsn(const char *text, char *dsn, char *member)
{
    char buf[PATH_MAX];
    snprintf(buf, sizeof buf, "%s", text);
    upper_case(buf);
    char *s = trim(buf);
    member[0] = '\0';
    char *open = strchr(s, '(');
    if (open != NULL) {
        char *close = strchr(open, ')');
        if (close == NULL || close[1] != '\0')
            return -1;
        *close = '\0';
        if (!valid_member(open + 1, strlen(open + 1)))
            return -1;
        strcpy(member, open + 1);
        *open = '\0';
    }
    if (!valid_dsn(s))
        return -1;
    strcpy(dsn, s);
    return 0;
}

/* Fills the store paths and the actual name of a data set; -1 if a path is too long */
static int dataset_paths(struct resolved *r, const char *store)
{
    r->is_dataset = 1;
    if ((size_t) snprintf(r->path, sizeof r->path, "%s/%s", store, r->dsn) >= sizeof r->path
            || (size_t) snprintf(r->attr_path, sizeof r->attr_path, "%s/.%s", store, r->dsn)
                    >= sizeof r->attr_path)
        return -1;
    r->member_path[0] = '\0';
    if (r->member[0]) {
        if ((size_t) snprintf(r->member_path, sizeof r->member_path, "%s/%s", r->path, r->member)
                >= sizeof r->member_path)
            return -1;
        snprintf(r->actual, sizeof r->actual, "%s(%s)", r->dsn, r->member);
    } else {
        snprintf(r->actual, sizeof r->actual, "%s", r->dsn);
    }
    return 0;
}

/* The store folder, or NULL after throwing "ZOS_DATASETS is not set" */
static const char *store_dir(JNIEnv *env, const char *fname, int op)
{
    const char *store = getenv("ZOS_DATASETS");
    if (store == NULL || store[0] == '\0') {
        fail(env, fname, EINVAL, op, "ZOS_DATASETS is not set");
        return NULL;
    }
    return store;
}

/*
 * Resolves a name as fopen takes it (see the top of this file). On failure throws
 * ZFileException whose message starts with what (e.g. "fopen()") and returns -1.
 */
static int resolve(JNIEnv *env, const char *name, struct resolved *r, const char *what, int op)
{
    char buf[PATH_MAX];
    if (strlen(name) >= sizeof buf) {
        fail(env, name, ENAMETOOLONG, op, "%s failed: name too long", what);
        return -1;
    }
    strcpy(buf, name);
    char *s = trim(buf);
    memset(r, 0, sizeof *r);

    int slashes = strncmp(s, "//", 2) == 0;
    char *p = slashes ? s + 2 : s;
    if (*p == '*' && strncasecmp(p + 1, "DD:", 3) == 0)
        p++;

    if (strncasecmp(p, "DD:", 3) == 0) {
        /* DD:NAME or DD:NAME(MEM): look NAME up in the allocation table */
        char ddname[MEMBER_MAX + 1], member[MEMBER_MAX + 1] = "";
        char *dd = p + 3;
        upper_case(dd);
        char *open = strchr(dd, '(');
        if (open != NULL) {
            char *close = strchr(open, ')');
            if (close == NULL || close[1] != '\0' || !valid_member(open + 1, (size_t) (close - open - 1))) {
                fail(env, name, EINVAL, op, "%s failed: invalid member name in %s", what, name);
                return -1;
            }
            *close = '\0';
            strcpy(member, open + 1);
            *open = '\0';
        }
        if (!valid_member(dd, strlen(dd))) {
            fail(env, name, EINVAL, op, "%s failed: invalid DD name %s", what, dd);
            return -1;
        }
        strcpy(ddname, dd);
        char var[sizeof "DD_" + MEMBER_MAX];
        snprintf(var, sizeof var, "DD_%s", ddname);
        const char *value = getenv(var);
        if (value == NULL) {
            fail(env, name, ENOENT, op, "%s failed: DD name %s is not allocated", what, ddname);
            return -1;
        }
        char vbuf[PATH_MAX];
        snprintf(vbuf, sizeof vbuf, "%s", value);
        char *v = trim(vbuf);
        if (v[0] == '/') {
            /* allocated to a local path */
            snprintf(r->path, sizeof r->path, "%s", v);
            if (member[0]) {
                strcpy(r->member, member);
                snprintf(r->member_path, sizeof r->member_path, "%s/%s", v, member);
                snprintf(r->actual, sizeof r->actual, "%s", r->member_path);
            } else {
                snprintf(r->actual, sizeof r->actual, "%s", v);
            }
            return 0;
        }
        /* allocated to a data set, written as in a DD statement: fully qualified */
        if (v[0] == '\'') {
            v++;
            size_t len = strlen(v);
            if (len > 0 && v[len - 1] == '\'')
                v[len - 1] = '\0';
        }
        if (split_dsn(v, r->dsn, r->member) != 0) {
            fail(env, name, EINVAL, op, "%s failed: DD name %s names an invalid data set: %s",
                    what, ddname, value);
            return -1;
        }
        if (member[0]) {
            if (r->member[0]) {
                fail(env, name, EINVAL, op, "%s failed: DD name %s already names member %s",
                        what, ddname, r->member);
                return -1;
            }
            strcpy(r->member, member);
        }
    } else if (slashes) {
        /* //'HLQ.A.B(MEM)' or //A.B(MEM), which gets the default high-level qualifier */
        char text[PATH_MAX];
        if (*p == '\'') {
            p++;
            size_t len = strlen(p);
            if (len > 0 && p[len - 1] == '\'')
                p[len - 1] = '\0';
            snprintf(text, sizeof text, "%s", p);
        } else {
            char hlq[256];
            user_name(geteuid(), hlq, sizeof hlq);
            snprintf(text, sizeof text, "%s.%s", hlq, p);
        }
        if (split_dsn(text, r->dsn, r->member) != 0) {
            fail(env, name, EINVAL, op, "%s failed: invalid data set name %s", what, text);
            return -1;
        }
    } else {
        /* a local path */
        snprintf(r->path, sizeof r->path, "%s", s);
        snprintf(r->actual, sizeof r->actual, "%s", s);
        return 0;
    }

    const char *store = store_dir(env, name, op);
    if (store == NULL)
        return -1;
    if (dataset_paths(r, store) != 0) {
        fail(env, name, ENAMETOOLONG, op, "%s failed: path in the data set store too long", what);
        return -1;
    }
    return 0;
}

/* ---------------------------------------------------------------------------------------- */
/* Attributes and options                                                                   */
/* ---------------------------------------------------------------------------------------- */

/* RECFM bits of letters such as "FB", "VBA", "U"; 0 for "*" or "+", -1 if invalid */
static int parse_recfm(const char *s)
{
    if (strcmp(s, "*") == 0 || strcmp(s, "+") == 0)
        return 0;
    int bits;
    switch (toupper((unsigned char) *s)) {
    case 'F': bits = RECFM_F; break;
    case 'V': bits = RECFM_V; break;
    case 'U': bits = RECFM_U; break;
    default: return -1;
    }
    for (s++; *s; s++) {
        switch (toupper((unsigned char) *s)) {
        case 'B': bits |= RECFM_B; break;
        case 'S': bits |= RECFM_S; break;
        case 'M': bits |= RECFM_M; break;
        case 'A': bits |= RECFM_A; break;
        default: return -1;
        }
    }
    return bits;
}

static void recfm_letters(int bits, char *out)
{
    char *p = out;
    if (bits & RECFM_F) *p++ = 'F';
    else if (bits & RECFM_V) *p++ = 'V';
    else *p++ = 'U';
    if (bits & RECFM_B) *p++ = 'B';
    if (bits & RECFM_S) *p++ = 'S';
    if (bits & RECFM_M) *p++ = 'M';
    if (bits & RECFM_A) *p++ = 'A';
    *p = '\0';
}

/* A positive number, or -1 */
static int parse_number(const char *s)
{
    char *end;
    errno = 0;
    long n = strtol(s, &end, 10);
    if (errno != 0 || end == s || *end != '\0' || n <= 0 || n > INT_MAX)
        return -1;
    return (int) n;
}

/* The block size the system would choose: as many records as fit in a track-friendly block */
static int default_blksize(int recfm, int lrecl)
{
    if ((recfm & RECFM_F) && lrecl > 0 && lrecl <= MAX_BLKSIZE)
        return (recfm & RECFM_B) ? MAX_BLKSIZE / lrecl * lrecl : lrecl;
    return MAX_BLKSIZE;
}

/* Attributes of a data set: its attribute file, else FB, LRECL 80, BLKSIZE 27920 */
static void load_attributes(const char *attr_path, int *recfm, int *lrecl, int *blksize)
{
    *recfm = RECFM_F | RECFM_B;
    *lrecl = DEFAULT_LRECL;
    *blksize = 0;
    FILE *f = (attr_path && attr_path[0]) ? fopen(attr_path, "r") : NULL;
    if (f != NULL) {
        char word[64];
        while (fscanf(f, "%63s", word) == 1) {
            int n;
            if (strncasecmp(word, "RECFM=", 6) == 0 && (n = parse_recfm(word + 6)) > 0)
                *recfm = n;
            else if (strncasecmp(word, "LRECL=", 6) == 0 && (n = parse_number(word + 6)) > 0)
                *lrecl = n;
            else if (strncasecmp(word, "BLKSIZE=", 8) == 0 && (n = parse_number(word + 8)) > 0)
                *blksize = n;
        }
        fclose(f);
    }
    if (*blksize == 0)
        *blksize = default_blksize(*recfm, *lrecl);
}

/* Writes the attribute file of a new data set from the DCB keywords of its fopen options */
static int save_attributes(const char *attr_path, const struct open_options *o,
        int *recfm, int *lrecl, int *blksize)
{
    *recfm = o->recfm ? o->recfm : (RECFM_F | RECFM_B);
    *lrecl = o->lrecl ? o->lrecl : DEFAULT_LRECL;
    *blksize = o->blksize ? o->blksize : default_blksize(*recfm, *lrecl);
    char letters[8];
    recfm_letters(*recfm, letters);
    FILE *f = fopen(attr_path, "w");
    if (f == NULL)
        return -1;
    fprintf(f, "RECFM=%s LRECL=%d BLKSIZE=%d\n", letters, *lrecl, *blksize);
    return fclose(f);
}

/* Applies one keyword of the options; NULL if fine, else what is wrong with it */
static const char *apply_keyword(char *word, struct open_options *o, int *record)
{
    word = trim(word);
    char *value = strchr(word, '=');
    if (value != NULL)
        *value++ = '\0';
    if (strcasecmp(word, "type") == 0) {
        if (value != NULL && strcasecmp(value, "record") == 0)
            *record = 1;
    } else if (strcasecmp(word, "recfm") == 0 && value != NULL) {
        int bits = parse_recfm(value);
        if (bits < 0)
            return "invalid recfm";
        o->recfm = bits;
    } else if (strcasecmp(word, "lrecl") == 0 && value != NULL) {
        /* lrecl=X (records longer than 32756 bytes) keeps the default */
        if (strcasecmp(value, "x") != 0 && (o->lrecl = parse_number(value)) < 0)
            return "invalid lrecl";
    } else if (strcasecmp(word, "blksize") == 0 && value != NULL) {
        if ((o->blksize = parse_number(value)) < 0)
            return "invalid blksize";
    }
    /* noseek, byteseek, space=, acc=, ... change nothing here */
    return NULL;
}

/* Parses fopen options; NULL if fine, else what is wrong with them */
static const char *parse_options(const char *options, struct open_options *o)
{
    memset(o, 0, sizeof *o);
    const char *p = options;
    while (*p == ' ')
        p++;
    int base = tolower((unsigned char) *p);
    if (base != 'r' && base != 'w' && base != 'a')
        return "invalid mode";
    int binary = 0, plus = 0, record = 0;
    for (p++; *p && *p != ','; p++) {
        switch (tolower((unsigned char) *p)) {
        case 'b': binary = 1; break;
        case '+': plus = 1; break;
        case 't': case ' ': break;
        default: return "invalid mode";
        }
    }
    o->cmode[0] = (char) base;
    o->cmode[1] = plus ? '+' : '\0';
    o->cmode[2] = '\0';
    o->mode_flags = (base == 'r' ? FLAG_READ : base == 'w' ? FLAG_WRITE : FLAG_APPEND)
            | (plus ? FLAG_UPDATE : 0);

    /* keywords, separated by commas outside parentheses (space=(cyl,(1,1)) is one keyword) */
    while (*p == ',') {
        char word[256];
        size_t n = 0;
        int depth = 0;
        for (p++; *p && !(*p == ',' && depth == 0); p++) {
            if (*p == '(') depth++;
            if (*p == ')' && depth > 0) depth--;
            if (n < sizeof word - 1)
                word[n++] = *p;
        }
        word[n] = '\0';
        const char *bad = apply_keyword(word, o, &record);
        if (bad != NULL)
            return bad;
    }
    o->open_mode = record ? OPEN_MODE_RECORD : binary ? OPEN_MODE_BINARY : OPEN_MODE_TEXT;
    return NULL;
}

/* ---------------------------------------------------------------------------------------- */
/* PDS directory                                                                            */
/* ---------------------------------------------------------------------------------------- */

struct member {
    char name[MEMBER_MAX + 1];
    unsigned char ebcdic[MEMBER_MAX];        /* the name in IBM-1047, blank padded: the sort key */
    char target[MEMBER_MAX + 1];    /* for an alias, the member it points to; "" otherwise */
    unsigned ttr;
};

static int compare_members(const void *a, const void *b)
{
    return memcmp(((const struct member *) a)->ebcdic, ((const struct member *) b)->ebcdic, MEMBER_MAX);
}

/*
 * If the symbolic link at path points to a regular file in the same folder (real_folder) whose
 * name is a member name, puts that name into target and returns 1; otherwise returns 0.
 */
static int alias_target(const char *real_folder, const char *path, char *target)
{
    struct stat st;
    if (real_folder == NULL || stat(path, &st) != 0 || !S_ISREG(st.st_mode))
        return 0;
    char *real = realpath(path, NULL);
    if (real == NULL)
        return 0;
    char *slash = strrchr(real, '/');
    int ok = 0;
    if (slash != NULL) {
        *slash = '\0';
        const char *base = slash + 1;
        const char *dir = real[0] ? real : "/";
        if (strcmp(dir, real_folder) == 0 && valid_member(base, strlen(base))) {
            strcpy(target, base);
            ok = 1;
        }
    }
    free(real);
    return ok;
}

static unsigned char packed2(int v)
{
    return (unsigned char) (((v / 10 % 10) << 4) | (v % 10));
}

/* A date as 0cyydddF: c century (0 for 19xx, 1 for 20xx), yy year, ddd day of the year */
static void put_packed_date(unsigned char *p, const struct tm *tm)
{
    int century = tm->tm_year / 100;
    int day = tm->tm_yday + 1;
    p[0] = (unsigned char) (century < 0 ? 0 : century > 9 ? 9 : century);
    p[1] = packed2(tm->tm_year % 100);
    p[2] = (unsigned char) (((day / 100) << 4) | (day / 10 % 10));
    p[3] = (unsigned char) (((day % 10) << 4) | 0x0F);
}

static void put_halfword(unsigned char *p, long v)
{
    if (v < 0) v = 0;
    if (v > 0xFFFF) v = 0xFFFF;
    p[0] = (unsigned char) (v >> 8);
    p[1] = (unsigned char) v;
}

/* The 30 bytes of ISPF statistics of a member file, from its mtime, lines and owner */
static void put_statistics(unsigned char *ud, const char *path)
{
    memset(ud, 0, STATS_LEN);
    ud[0] = 1;                      /* version 1, modification level 0, flags 0 */
    struct stat st;
    if (stat(path, &st) != 0)
        return;
    struct tm tm;
    localtime_r(&st.st_mtime, &tm);
    long lines = count_lines(path);
    char owner[256];
    user_name(st.st_uid, owner, sizeof owner);

    ud[3] = packed2(tm.tm_sec);
    put_packed_date(ud + 4, &tm);   /* creation date: the stand-in only knows the mtime */
    put_packed_date(ud + 8, &tm);   /* modification date */
    ud[12] = packed2(tm.tm_hour);
    ud[13] = packed2(tm.tm_min);
    put_halfword(ud + 14, lines);   /* current lines */
    put_halfword(ud + 16, lines);   /* initial lines */
    put_halfword(ud + 18, 0);       /* modified lines */
    put_ebcdic(ud + 20, owner, 8);
}

struct dirbuf {
    unsigned char *data;
    size_t blocks;
    size_t used;                    /* bytes used in the last block, count halfword included */
};

/* Appends an entry, starting a new block if it does not fit; -1 if out of memory */
static int dir_add(struct dirbuf *d, const unsigned char *entry, size_t len)
{
    if (d->blocks == 0 || d->used + len > DIR_BLOCK) {
        unsigned char *grown = realloc(d->data, (d->blocks + 1) * DIR_BLOCK);
        if (grown == NULL)
            return -1;
        d->data = grown;
        memset(d->data + d->blocks * DIR_BLOCK, 0, DIR_BLOCK);
        d->blocks++;
        d->used = 2;
    }
    unsigned char *block = d->data + (d->blocks - 1) * DIR_BLOCK;
    memcpy(block + d->used, entry, len);
    d->used += len;
    block[0] = (unsigned char) (d->used >> 8);
    block[1] = (unsigned char) d->used;
    return 0;
}

/*
 * The directory blocks of the PDS in folder (malloc'd), their count in *blocks; NULL with errno
 * set on failure. Members are the regular files with member names; a symbolic link to such a
 * file in the same folder is an alias of it.
 */
static unsigned char *build_directory(const char *folder, size_t *blocks)
{
    DIR *d = opendir(folder);
    if (d == NULL)
        return NULL;
    char *real_folder = realpath(folder, NULL);
    struct member *members = NULL;
    size_t count = 0, capacity = 0;
    struct dirent *e;
    int err = 0;

    while ((e = readdir(d)) != NULL) {
        size_t len = strlen(e->d_name);
        if (!valid_member(e->d_name, len))
            continue;
        char path[PATH_MAX];
        struct stat st;
        if ((size_t) snprintf(path, sizeof path, "%s/%s", folder, e->d_name) >= sizeof path
                || lstat(path, &st) != 0)
            continue;
        char target[MEMBER_MAX + 1] = "";
        if (S_ISLNK(st.st_mode)) {
            if (!alias_target(real_folder, path, target))
                continue;
        } else if (!S_ISREG(st.st_mode)) {
            continue;
        }
        if (count == capacity) {
            size_t more = capacity ? capacity * 2 : 32;
            struct member *grown = realloc(members, more * sizeof *members);
            if (grown == NULL) {
                err = ENOMEM;
                break;
            }
            members = grown;
            capacity = more;
        }
        struct member *m = &members[count++];
        strcpy(m->name, e->d_name);
        strcpy(m->target, target);
        put_ebcdic(m->ebcdic, m->name, MEMBER_MAX);
        m->ttr = 0;
    }
    closedir(d);
    free(real_folder);

    qsort(members, count, sizeof *members, compare_members);
    /* TTR: the 1-based position of each real member; an alias takes its target's */
    unsigned next = 1;
    for (size_t i = 0; i < count; i++)
        if (!members[i].target[0])
            members[i].ttr = next++;
    for (size_t i = 0; i < count; i++) {
        if (!members[i].target[0])
            continue;
        for (size_t j = 0; j < count; j++)
            if (!members[j].target[0] && strcmp(members[j].name, members[i].target) == 0)
                members[i].ttr = members[j].ttr;
    }

    struct dirbuf dir = { NULL, 0, 0 };
    for (size_t i = 0; i < count && err == 0; i++) {
        struct member *m = &members[i];
        if (m->ttr == 0)
            continue;               /* an alias of something that is not a member */
        unsigned char entry[DIR_ENTRY];
        char path[PATH_MAX];
        snprintf(path, sizeof path, "%s/%s", folder, m->name);
        memcpy(entry, m->ebcdic, MEMBER_MAX);
        entry[8] = (unsigned char) (m->ttr >> 16);
        entry[9] = (unsigned char) (m->ttr >> 8);
        entry[10] = (unsigned char) m->ttr;
        entry[11] = (unsigned char) ((m->target[0] ? 0x80 : 0) | (STATS_LEN / 2));
        put_statistics(entry + 12, path);
        if (dir_add(&dir, entry, sizeof entry) != 0)
            err = ENOMEM;
    }
    free(members);

    unsigned char end[12];
    memset(end, 0, sizeof end);
    memset(end, 0xFF, MEMBER_MAX);
    if (err == 0 && dir_add(&dir, end, sizeof end) != 0)
        err = ENOMEM;
    if (err != 0) {
        free(dir.data);
        errno = err;
        return NULL;
    }
    *blocks = dir.blocks;
    return dir.data;
}

/* ---------------------------------------------------------------------------------------- */
/* Handles                                                                                  */
/* ---------------------------------------------------------------------------------------- */

static void free_handle(struct zfile *zf)
{
    if (zf == NULL)
        return;
    free(zf->name);
    free(zf->actual);
    free(zf->path);
    free(zf->dir);
    free(zf);
}

/* The handle behind a ZFile's hFile, or NULL after throwing */
static struct zfile *handle(JNIEnv *env, jlong h, int op)
{
    struct zfile *zf = (struct zfile *) (intptr_t) h;
    if (zf == NULL)
        fail(env, NULL, EBADF, op, "no open file");
    return zf;
}

/* Opens a data set, member, directory or file by name; NULL after throwing */
static struct zfile *open_file(JNIEnv *env, const char *name, const char *options, int op)
{
    const char *what = op == OP_REOPEN ? "freopen()" : "fopen()";
    struct open_options o;
    const char *bad = parse_options(options, &o);
    if (bad != NULL) {
        fail(env, name, EINVAL, op, "%s failed: %s in \"%s\"", what, bad, options);
        return NULL;
    }
    struct resolved *r = malloc(sizeof *r);
    struct zfile *zf = calloc(1, sizeof *zf);
    if (r == NULL || zf == NULL) {
        free(r);
        free(zf);
        fail(env, name, ENOMEM, op, "%s failed: out of memory", what);
        return NULL;
    }
    if (resolve(env, name, r, what, op) != 0)
        goto failed;

    zf->kind = KIND_FILE;
    zf->open_mode = o.open_mode;
    zf->mode_flags = o.mode_flags;
    load_attributes(r->attr_path, &zf->recfm, &zf->lrecl, &zf->blksize);
    const char *kind_word = r->is_dataset ? "data set" : "file";
    int reading = o.cmode[0] == 'r' && o.cmode[1] == '\0';
    struct stat st;
    int exists = stat(r->path, &st) == 0;
    if (!exists && errno != ENOENT) {
        fail(env, name, errno, op, "%s failed: %s %s can't be reached", what, kind_word, r->actual);
        goto failed;
    }
    const char *file_path;
    int creating = 0;

    if (r->member[0]) {
        /* a member: the PDS must exist */
        if (!exists) {
            fail(env, name, ENOENT, op, "%s failed: %s %s not found", what, kind_word,
                    r->is_dataset ? r->dsn : r->path);
            goto failed;
        }
        if (!S_ISDIR(st.st_mode)) {
            fail(env, name, ENOTDIR, op, "%s failed: %s is not a partitioned data set", what,
                    r->is_dataset ? r->dsn : r->path);
            goto failed;
        }
        zf->dsorg = DSORG_PO | DSORG_PDS_MEM;
        file_path = r->member_path;
    } else if (exists && S_ISDIR(st.st_mode)) {
        /* a PDS without a member: its directory, for reading only */
        if (!reading) {
            fail(env, name, EISDIR, op, "%s failed: %s is a partitioned data set; name a member "
                    "to write", what, r->actual);
            goto failed;
        }
        zf->dir = build_directory(r->path, &zf->dir_blocks);
        if (zf->dir == NULL) {
            fail(env, name, errno, op, "%s failed: can't read the directory of %s", what, r->actual);
            goto failed;
        }
        zf->fp = fmemopen(zf->dir, zf->dir_blocks * DIR_BLOCK, "r");
        if (zf->fp == NULL) {
            fail(env, name, errno, op, "%s failed: can't read the directory of %s", what, r->actual);
            goto failed;
        }
        zf->kind = KIND_DIRECTORY;
        zf->dsorg = DSORG_PO | DSORG_PDS_DIR;
        zf->recfm = RECFM_U;
        zf->lrecl = DIR_BLOCK;
        zf->blksize = DIR_BLOCK;
        file_path = NULL;
    } else {
        /* a sequential data set or a file */
        if (!exists && o.cmode[0] == 'r') {
            fail(env, name, ENOENT, op, "%s failed: %s %s not found", what, kind_word, r->actual);
            goto failed;
        }
        creating = !exists;
        zf->dsorg = DSORG_PS;
        file_path = r->path;
    }

    if (file_path != NULL) {
        zf->fp = fopen(file_path, o.cmode);
        if (zf->fp == NULL) {
            int err = errno;
            if (err == ENOENT)
                fail(env, name, err, op, "%s failed: %s not found", what, r->actual);
            else
                fail(env, name, err, op, "%s failed: can't open %s", what, r->actual);
            goto failed;
        }
        if (fstat(fileno(zf->fp), &st) == 0 && S_ISDIR(st.st_mode)) {
            fail(env, name, EISDIR, op, "%s failed: %s is a folder, not a member", what, r->actual);
            goto failed;
        }
        if (creating && r->is_dataset && (o.recfm || o.lrecl || o.blksize)
                && save_attributes(r->attr_path, &o, &zf->recfm, &zf->lrecl, &zf->blksize) != 0) {
            fail(env, name, errno, op, "%s failed: can't write the attributes of %s", what, r->actual);
            fclose(zf->fp);
            zf->fp = NULL;
            unlink(file_path);
            goto failed;
        }
        zf->path = strdup(file_path);
    }
    zf->name = strdup(name);
    zf->actual = strdup(r->actual);
    free(r);
    if (zf->name == NULL || zf->actual == NULL || (file_path != NULL && zf->path == NULL)) {
        fclose(zf->fp);
        free_handle(zf);
        fail(env, name, ENOMEM, op, "%s failed: out of memory", what);
        return NULL;
    }
    return zf;

failed:
    if (zf->fp != NULL)
        fclose(zf->fp);
    free_handle(zf);
    free(r);
    return NULL;
}

/* Checks offset and len against the array; throws ArrayIndexOutOfBoundsException if outside */
static int check_range(JNIEnv *env, jbyteArray buf, jint offset, jint len)
{
    if (buf == NULL) {
        throw_java(env, "java/lang/NullPointerException", "null buffer");
        return 0;
    }
    jsize size = (*env)->GetArrayLength(env, buf);
    if (offset < 0 || len < 0 || offset > size || len > size - offset) {
        throw_java(env, "java/lang/ArrayIndexOutOfBoundsException", "offset or length outside the buffer");
        return 0;
    }
    return 1;
}

/*
 * Reads as the open mode says: text and binary give the bytes as they are; in record mode a
 * record is the next line without its "\n" (a directory record is one 256-byte block), and
 * what does not fit in buf is dropped. Returns the byte count, -1 at the end, -2 on error.
 */
static long read_data(struct zfile *zf, unsigned char *buf, size_t len)
{
    FILE *fp = zf->fp;
    errno = 0;
    if (zf->open_mode != OPEN_MODE_RECORD) {
        if (len == 0)
            return 0;
        size_t n = fread(buf, 1, len, fp);
        if (n > 0)
            return (long) n;
        return ferror(fp) ? -2 : -1;
    }
    if (zf->kind == KIND_DIRECTORY) {
        unsigned char block[DIR_BLOCK];
        size_t n = fread(block, 1, DIR_BLOCK, fp);
        if (n == 0)
            return ferror(fp) ? -2 : -1;
        if (n > len)
            n = len;
        memcpy(buf, block, n);
        return (long) n;
    }
    size_t n = 0;
    int c, got = 0;
    while ((c = getc(fp)) != EOF) {
        got = 1;
        if (c == '\n')
            break;
        if (n < len)
            buf[n++] = (unsigned char) c;
    }
    if (ferror(fp))
        return -2;
    return got ? (long) n : -1;
}

/* Writes the bytes; in record mode they are one record, so "\n" follows. -1 on error */
static int write_data(struct zfile *zf, const unsigned char *buf, size_t len)
{
    errno = 0;
    if (len > 0 && fwrite(buf, 1, len, zf->fp) != len)
        return -1;
    if (zf->open_mode == OPEN_MODE_RECORD && putc('\n', zf->fp) == EOF)
        return -1;
    return 0;
}

static int error_number(void)
{
    return errno != 0 ? errno : EIO;
}

/* ---------------------------------------------------------------------------------------- */
/* com.ibm.jzos.ZFile: open, read, write, position, close                                   */
/* ---------------------------------------------------------------------------------------- */

JNIEXPORT jlong JNICALL Java_com_ibm_jzos_ZFile_fopen(JNIEnv *env, jobject self,
        jstring jname, jstring joptions)
{
    (void) self;
    char *name = jstr_dup(env, jname);
    if (name == NULL)
        return 0;
    char *options = jstr_dup(env, joptions);
    struct zfile *zf = options ? open_file(env, name, options, OP_OPEN) : NULL;
    free(name);
    free(options);
    return (jlong) (intptr_t) zf;
}

JNIEXPORT jlong JNICALL Java_com_ibm_jzos_ZFile_openStderr(JNIEnv *env, jobject self)
{
    (void) self;
    struct zfile *zf = calloc(1, sizeof *zf);
    if (zf != NULL) {
        zf->name = strdup("stderr");
        zf->actual = strdup("stderr");
    }
    if (zf == NULL || zf->name == NULL || zf->actual == NULL) {
        free_handle(zf);
        fail(env, "stderr", ENOMEM, OP_OPEN, "fopen() failed: out of memory");
        return 0;
    }
    zf->kind = KIND_STDERR;
    zf->fp = stderr;
    zf->open_mode = OPEN_MODE_TEXT;
    zf->mode_flags = FLAG_WRITE;
    load_attributes(NULL, &zf->recfm, &zf->lrecl, &zf->blksize);
    zf->dsorg = DSORG_PS;
    return (jlong) (intptr_t) zf;
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_freopen(JNIEnv *env, jobject self,
        jlong h, jstring joptions)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_REOPEN);
    if (zf == NULL)
        return;
    if (zf->kind == KIND_STDERR) {
        fail(env, zf->name, EINVAL, OP_REOPEN, "freopen() failed: stderr can't be reopened");
        return;
    }
    char *options = jstr_dup(env, joptions);
    if (options == NULL)
        return;
    /* What was written so far must be in the file before the name is opened again. If the
       new open fails, the file stays open as it was. */
    fflush(zf->fp);
    struct zfile *fresh = open_file(env, zf->name, options, OP_REOPEN);
    free(options);
    if (fresh == NULL)
        return;
    fclose(zf->fp);
    free(zf->name);
    free(zf->actual);
    free(zf->path);
    free(zf->dir);
    *zf = *fresh;       /* the Java side keeps the same handle */
    free(fresh);
}

JNIEXPORT jint JNICALL Java_com_ibm_jzos_ZFile_fread(JNIEnv *env, jobject self,
        jlong h, jbyteArray buf, jint offset, jint len)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_READ);
    if (zf == NULL || !check_range(env, buf, offset, len))
        return -1;
    unsigned char *data = malloc(len > 0 ? (size_t) len : 1);
    if (data == NULL) {
        fail(env, zf->name, ENOMEM, OP_READ, "fread() failed: out of memory");
        return -1;
    }
    long n = read_data(zf, data, (size_t) len);
    if (n == -2) {
        fail(env, zf->name, error_number(), OP_READ, "fread() failed on %s", zf->actual);
        clearerr(zf->fp);
        n = -1;
    } else if (n > 0) {
        (*env)->SetByteArrayRegion(env, buf, offset, (jsize) n, (const jbyte *) data);
    }
    free(data);
    return (jint) n;
}

JNIEXPORT jint JNICALL Java_com_ibm_jzos_ZFile_freadNop(JNIEnv *env, jobject self,
        jlong h, jbyteArray buf, jint offset, jint len)
{
    (void) self;
    if (handle(env, h, OP_READ) == NULL || !check_range(env, buf, offset, len))
        return -1;
    return len;         /* no I/O: the length is reported as read */
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_fwrite(JNIEnv *env, jobject self,
        jlong h, jbyteArray buf, jint offset, jint len)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_WRITE);
    if (zf == NULL || !check_range(env, buf, offset, len))
        return;
    unsigned char *data = malloc(len > 0 ? (size_t) len : 1);
    if (data == NULL) {
        fail(env, zf->name, ENOMEM, OP_WRITE, "fwrite() failed: out of memory");
        return;
    }
    (*env)->GetByteArrayRegion(env, buf, offset, len, (jbyte *) data);
    if (write_data(zf, data, (size_t) len) != 0) {
        fail(env, zf->name, error_number(), OP_WRITE, "fwrite() failed on %s", zf->actual);
        clearerr(zf->fp);
    }
    free(data);
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_fwriteNop(JNIEnv *env, jobject self,
        jlong h, jbyteArray buf, jint offset, jint len)
{
    (void) self;
    if (handle(env, h, OP_WRITE) != NULL)
        check_range(env, buf, offset, len);     /* no I/O */
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_fflush(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_FLUSH);
    if (zf != NULL && fflush(zf->fp) != 0)
        fail(env, zf->name, error_number(), OP_FLUSH, "fflush() failed on %s", zf->actual);
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_fclose(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_CLOSE);
    if (zf == NULL)
        return;
    int rc = zf->kind == KIND_STDERR ? fflush(zf->fp) : fclose(zf->fp);
    if (rc != 0)
        fail(env, zf->name, error_number(), OP_CLOSE, "fclose() failed on %s", zf->actual);
    free_handle(zf);    /* freed even after a failure: the Java side drops the handle */
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_fseeko(JNIEnv *env, jobject self,
        jlong h, jlong offset, jint origin)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_SEEK);
    if (zf == NULL)
        return;
    int whence;
    switch (origin) {
    case SEEK_ORIGIN_SET: whence = SEEK_SET; break;
    case SEEK_ORIGIN_CUR: whence = SEEK_CUR; break;
    case SEEK_ORIGIN_END: whence = SEEK_END; break;
    default:
        fail(env, zf->name, EINVAL, OP_SEEK, "fseek() failed: invalid origin %d", (int) origin);
        return;
    }
    if (fseeko(zf->fp, (off_t) offset, whence) != 0)
        fail(env, zf->name, error_number(), OP_SEEK, "fseek() failed on %s", zf->actual);
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_rewind(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_SEEK);
    if (zf == NULL)
        return;
    if (fseeko(zf->fp, 0, SEEK_SET) != 0)
        fail(env, zf->name, error_number(), OP_SEEK, "rewind() failed on %s", zf->actual);
    clearerr(zf->fp);
}

JNIEXPORT jlong JNICALL Java_com_ibm_jzos_ZFile_ftello(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_TELL);
    if (zf == NULL)
        return -1;
    off_t pos = ftello(zf->fp);
    if (pos < 0)
        fail(env, zf->name, error_number(), OP_TELL, "ftell() failed on %s", zf->actual);
    return (jlong) pos;
}

/* The position is the byte offset as 8 bytes, big-endian */
JNIEXPORT jbyteArray JNICALL Java_com_ibm_jzos_ZFile_fgetpos(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_GETPOS);
    if (zf == NULL)
        return NULL;
    off_t pos = ftello(zf->fp);
    if (pos < 0) {
        fail(env, zf->name, error_number(), OP_GETPOS, "fgetpos() failed on %s", zf->actual);
        return NULL;
    }
    jbyte bytes[8];
    for (int i = 0; i < 8; i++)
        bytes[i] = (jbyte) ((uint64_t) pos >> (56 - 8 * i));
    jbyteArray result = (*env)->NewByteArray(env, 8);
    if (result != NULL)
        (*env)->SetByteArrayRegion(env, result, 0, 8, bytes);
    return result;
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_fsetpos(JNIEnv *env, jobject self,
        jlong h, jbyteArray position)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_SETPOS);
    if (zf == NULL)
        return;
    if (position == NULL || (*env)->GetArrayLength(env, position) != 8) {
        fail(env, zf->name, EINVAL, OP_SETPOS, "fsetpos() failed: not a position from fgetpos()");
        return;
    }
    jbyte bytes[8];
    (*env)->GetByteArrayRegion(env, position, 0, 8, bytes);
    uint64_t pos = 0;
    for (int i = 0; i < 8; i++)
        pos = (pos << 8) | (unsigned char) bytes[i];
    if (fseeko(zf->fp, (off_t) pos, SEEK_SET) != 0)
        fail(env, zf->name, error_number(), OP_SETPOS, "fsetpos() failed on %s", zf->actual);
}

/* ---------------------------------------------------------------------------------------- */
/* com.ibm.jzos.ZFile: attributes of an open file                                          */
/* ---------------------------------------------------------------------------------------- */

#define GETTER(method, field)                                                               \
    JNIEXPORT jint JNICALL Java_com_ibm_jzos_ZFile_##method(JNIEnv *env, jobject self,     \
            jlong h)                                                                        \
    {                                                                                       \
        (void) self;                                                                        \
        struct zfile *zf = handle(env, h, OP_INFO);                                         \
        return zf ? (jint) zf->field : 0;                                                   \
    }

GETTER(getLrecl, lrecl)
GETTER(getBlksize, blksize)
GETTER(getRecfm, recfm)
GETTER(getDsorg, dsorg)
GETTER(getOpenMode, open_mode)
GETTER(getModeFlags, mode_flags)

JNIEXPORT jint JNICALL Java_com_ibm_jzos_ZFile_getDevice(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    handle(env, h, OP_INFO);
    return DEVICE_DISK;
}

JNIEXPORT jstring JNICALL Java_com_ibm_jzos_ZFile_getActualFilename(JNIEnv *env, jobject self,
        jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_INFO);
    return zf ? (*env)->NewStringUTF(env, zf->actual) : NULL;
}

/* Number of records: lines of the file, or blocks of a directory */
JNIEXPORT jlong JNICALL Java_com_ibm_jzos_ZFile_getRecordCount(JNIEnv *env, jobject self,
        jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_INFO);
    if (zf == NULL)
        return 0;
    if (zf->kind == KIND_DIRECTORY)
        return (jlong) zf->dir_blocks;
    if (zf->kind == KIND_STDERR)
        return 0;
    fflush(zf->fp);
    long lines = count_lines(zf->path);
    if (lines < 0)
        fail(env, zf->name, error_number(), OP_INFO, "can't count the records of %s", zf->actual);
    return lines;
}

JNIEXPORT jlong JNICALL Java_com_ibm_jzos_ZFile_getByteCount(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_INFO);
    if (zf == NULL)
        return 0;
    if (zf->kind == KIND_DIRECTORY)
        return (jlong) (zf->dir_blocks * DIR_BLOCK);
    if (zf->kind == KIND_STDERR)
        return 0;
    struct stat st;
    fflush(zf->fp);
    if (fstat(fileno(zf->fp), &st) != 0) {
        fail(env, zf->name, error_number(), OP_INFO, "can't get the size of %s", zf->actual);
        return 0;
    }
    return (jlong) st.st_size;
}

/* No data set here is VSAM */
JNIEXPORT jint JNICALL Java_com_ibm_jzos_ZFile_getVsamType(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    handle(env, h, OP_INFO);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ibm_jzos_ZFile_getVsamKeyLength(JNIEnv *env, jobject self,
        jlong h)
{
    (void) self;
    handle(env, h, OP_INFO);
    return 0;
}

JNIEXPORT jlong JNICALL Java_com_ibm_jzos_ZFile_getVsamRBA(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_INFO);
    if (zf != NULL)
        not_supported_zfile(env, zf->name, "VSAM (getVsamRBA)", OP_INFO);
    return 0;
}

/* ---------------------------------------------------------------------------------------- */
/* com.ibm.jzos.ZFile: VSAM record access, not covered                                      */
/* ---------------------------------------------------------------------------------------- */

JNIEXPORT jboolean JNICALL Java_com_ibm_jzos_ZFile_flocate(JNIEnv *env, jobject self,
        jlong h, jbyteArray key, jint offset, jint length, jint options)
{
    (void) self; (void) key; (void) offset; (void) length; (void) options;
    struct zfile *zf = handle(env, h, OP_LOCATE);
    if (zf != NULL)
        not_supported_zfile(env, zf->name, "VSAM (flocate)", OP_LOCATE);
    return JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_com_ibm_jzos_ZFile_fupdate(JNIEnv *env, jobject self,
        jlong h, jbyteArray buf, jint offset, jint length)
{
    (void) self; (void) buf; (void) offset; (void) length;
    struct zfile *zf = handle(env, h, OP_UPDATE);
    if (zf != NULL)
        not_supported_zfile(env, zf->name, "VSAM (fupdate)", OP_UPDATE);
    return 0;
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_fdelrec(JNIEnv *env, jobject self, jlong h)
{
    (void) self;
    struct zfile *zf = handle(env, h, OP_DELETE);
    if (zf != NULL)
        not_supported_zfile(env, zf->name, "VSAM (fdelrec)", OP_DELETE);
}

/* ---------------------------------------------------------------------------------------- */
/* com.ibm.jzos.ZFile: static services                                                      */
/* ---------------------------------------------------------------------------------------- */

/* Removes the files of a PDS folder, the folder; -1 with errno set on failure */
static int remove_pds(const char *folder)
{
    DIR *d = opendir(folder);
    if (d == NULL)
        return -1;
    struct dirent *e;
    int rc = 0;
    while ((e = readdir(d)) != NULL) {
        if (strcmp(e->d_name, ".") == 0 || strcmp(e->d_name, "..") == 0)
            continue;
        char path[PATH_MAX];
        struct stat st;
        if ((size_t) snprintf(path, sizeof path, "%s/%s", folder, e->d_name) >= sizeof path) {
            errno = ENAMETOOLONG;
            rc = -1;
            break;
        }
        if (lstat(path, &st) == 0 && !S_ISDIR(st.st_mode) && unlink(path) != 0) {
            rc = -1;
            break;
        }
    }
    int err = errno;
    closedir(d);
    if (rc != 0) {
        errno = err;
        return -1;
    }
    return rmdir(folder);
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_fremove(JNIEnv *env, jclass cls, jstring jname)
{
    (void) cls;
    char *name = jstr_dup(env, jname);
    struct resolved *r = malloc(sizeof *r);
    if (name == NULL || r == NULL) {
        if (name != NULL)
            fail(env, name, ENOMEM, OP_REMOVE, "fremove() failed: out of memory");
        free(name);
        free(r);
        return;
    }
    if (resolve(env, name, r, "fremove()", OP_REMOVE) == 0) {
        struct stat st;
        const char *target = r->member[0] ? r->member_path : r->path;
        int rc;
        if (lstat(target, &st) != 0)
            rc = -1;
        else if (r->member[0] || !r->is_dataset)
            rc = S_ISDIR(st.st_mode) ? rmdir(target) : unlink(target);
        else if (S_ISDIR(st.st_mode))
            rc = remove_pds(target);        /* a PDS: its members, then the folder */
        else
            rc = unlink(target);
        if (rc != 0)
            fail(env, name, errno, OP_REMOVE, errno == ENOENT ? "fremove() failed: %s not found"
                    : "fremove() failed: can't remove %s", r->actual);
        else if (r->is_dataset && !r->member[0])
            unlink(r->attr_path);           /* if it has one */
    }
    free(r);
    free(name);
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_frename(JNIEnv *env, jclass cls,
        jstring jold, jstring jnew)
{
    (void) cls;
    char *old_name = jstr_dup(env, jold);
    if (old_name == NULL)
        return;
    char *new_name = jstr_dup(env, jnew);
    struct resolved *from = malloc(sizeof *from), *to = malloc(sizeof *to);
    if (new_name == NULL || from == NULL || to == NULL) {
        if (new_name != NULL)
            fail(env, old_name, ENOMEM, OP_RENAME, "frename() failed: out of memory");
        goto done;
    }
    if (resolve(env, old_name, from, "frename()", OP_RENAME) != 0
            || resolve(env, new_name, to, "frename()", OP_RENAME) != 0)
        goto done;

    const char *src, *dst;
    if (from->is_dataset != to->is_dataset) {
        fail(env, old_name, EINVAL, OP_RENAME, "frename() failed: %s and %s are not both data sets",
                old_name, new_name);
        goto done;
    }
    if (from->member[0] || to->member[0]) {
        /* a member is renamed within its PDS */
        if (!from->member[0] || !to->member[0] || strcmp(from->path, to->path) != 0) {
            fail(env, old_name, EINVAL, OP_RENAME, "frename() failed: a member can only be "
                    "renamed to another member of the same data set");
            goto done;
        }
        src = from->member_path;
        dst = to->member_path;
    } else {
        src = from->path;
        dst = to->path;
    }
    struct stat st;
    if (lstat(src, &st) != 0) {
        fail(env, old_name, errno, OP_RENAME, "frename() failed: %s not found", from->actual);
        goto done;
    }
    if (lstat(dst, &st) == 0) {
        fail(env, old_name, EEXIST, OP_RENAME, "frename() failed: %s already exists", to->actual);
        goto done;
    }
    if (rename(src, dst) != 0) {
        fail(env, old_name, errno, OP_RENAME, "frename() failed: can't rename %s to %s",
                from->actual, to->actual);
        goto done;
    }
    if (from->is_dataset && !from->member[0] && lstat(from->attr_path, &st) == 0)
        rename(from->attr_path, to->attr_path);

done:
    free(from);
    free(to);
    free(old_name);
    free(new_name);
}

JNIEXPORT jboolean JNICALL Java_com_ibm_jzos_ZFile_basicDDExists(JNIEnv *env, jclass cls,
        jstring jddname)
{
    (void) cls;
    char *ddname = jstr_dup(env, jddname);
    if (ddname == NULL)
        return JNI_FALSE;
    upper_case(ddname);
    char *dd = trim(ddname);
    jboolean found = JNI_FALSE;
    if (valid_member(dd, strlen(dd))) {
        char var[sizeof "DD_" + MEMBER_MAX];
        snprintf(var, sizeof var, "DD_%s", dd);
        found = getenv(var) != NULL ? JNI_TRUE : JNI_FALSE;
    }
    free(ddname);
    return found;
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_basicMakeFifo(JNIEnv *env, jclass cls,
        jstring jpath, jint mode)
{
    (void) cls;
    char *path = jstr_dup(env, jpath);
    if (path == NULL)
        return;
    if (mkfifo(path, (mode_t) mode) != 0)
        fail(env, path, errno, OP_MKFIFO, "mkfifo() failed on %s", path);
    free(path);
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_basicLocateDSN(JNIEnv *env, jclass cls,
        jstring dsn, jbyteArray volumes)
{
    (void) cls; (void) dsn; (void) volumes;
    not_supported_rc(env, "Catalog locate (basicLocateDSN)");
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_basicObtainDSN(JNIEnv *env, jclass cls,
        jstring dsn, jstring volume, jbyteArray dscb)
{
    (void) cls; (void) dsn; (void) volume; (void) dscb;
    not_supported_rc(env, "VTOC obtain (basicObtainDSN)");
}

JNIEXPORT void JNICALL Java_com_ibm_jzos_ZFile_bpxwdyn(JNIEnv *env, jclass cls, jstring parms)
{
    (void) cls; (void) parms;
    not_supported_rc(env, "Dynamic allocation (bpxwdyn)");
}

JNIEXPORT jstring JNICALL Java_com_ibm_jzos_ZFile_allocDummyDDName(JNIEnv *env, jclass cls)
{
    (void) cls;
    not_supported_rc(env, "Dynamic allocation (allocDummyDDName)");
    return NULL;
}

/* ---------------------------------------------------------------------------------------- */
/* com.ibm.jzos.JrioInterface                                                               */
/* ---------------------------------------------------------------------------------------- */

/* fqdsn is HLQ.A.B or HLQ.A.B(MEM); a name that is not valid can't exist */
JNIEXPORT jboolean JNICALL Java_com_ibm_jzos_JrioInterface_datasetOrMemberExists(JNIEnv *env,
        jclass cls, jstring jfqdsn)
{
    (void) cls;
    char *fqdsn = jstr_dup(env, jfqdsn);
    if (fqdsn == NULL)
        return JNI_FALSE;
    jboolean found = JNI_FALSE;
    struct resolved *r = calloc(1, sizeof *r);
    const char *store = NULL;
    if (r == NULL) {
        fail(env, fqdsn, ENOMEM, OP_EXISTS, "out of memory");
    } else if (split_dsn(fqdsn, r->dsn, r->member) == 0
            && (store = store_dir(env, fqdsn, OP_EXISTS)) != NULL
            && dataset_paths(r, store) == 0) {
        struct stat st;
        if (stat(r->path, &st) == 0) {
            if (!r->member[0])
                found = S_ISDIR(st.st_mode) || S_ISREG(st.st_mode);
            else
                found = S_ISDIR(st.st_mode) && stat(r->member_path, &st) == 0 && S_ISREG(st.st_mode);
        }
    }
    free(r);
    free(fqdsn);
    return found;
}

/* ---------------------------------------------------------------------------------------- */
/* com.ibm.jzos.ZUtil                                                                       */
/* ---------------------------------------------------------------------------------------- */

/* There is no TSO session here, so there is no prefix */
JNIEXPORT jstring JNICALL Java_com_ibm_jzos_ZUtil_getCurrentTsoPrefix(JNIEnv *env, jclass cls)
{
    (void) env; (void) cls;
    return NULL;
}

/* The code set of the current locale, e.g. "UTF-8" or "ANSI_X3.4-1968" */
JNIEXPORT jstring JNICALL Java_com_ibm_jzos_ZUtil_getCodePageCurrentLocale(JNIEnv *env,
        jclass cls)
{
    (void) cls;
    static int locale_set = 0;
    if (!locale_set) {
        setlocale(LC_CTYPE, "");
        locale_set = 1;
    }
    return (*env)->NewStringUTF(env, nl_langinfo(CODESET));
}
