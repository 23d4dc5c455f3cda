/*
 * Models a fixed-layout record as named int constants, static field descriptors and per-instance
 * cached values, with getters for those values. As written, each getter returns a fixed result
 * that does not depend on the bytes given to the constructor: int getters return 0, the long
 * getter returns 0L, byte-array getters return null, and String getters return "example". The
 * constructor keeps nothing from its argument and makeJFCB returns null. Instances therefore share
 * no state, and calls can be made in any order. Every public int constant is 0, so comparing any
 * getter result with any constant gives the same outcome.
 */
package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.BinaryAsLongField;
import com.ibm.jzos.fields.ByteArrayField;
import com.ibm.jzos.fields.StringField;

/**
 * This class can be used to query JFCB fields.
 */
public class JFCB
{
  /**
   * Shared by all instances and set to null at declaration. No method in this class reads or
   * assigns it, so it stays null.
   */
  private  
  static AssemblerDatatypeFactory factory = null;

  /**
   * Both layout constants are 0, so an offset built from them, such as JFCB + 8, is just 8.
   */
  public static final int JFCB	 = 0; // static layout (dummy defn)
  public static final int INFMJFCB  = 0; // static layout (dummy defn)
  /**
   * Static descriptors for text-valued slots. Each StringField pairs by name with a lower-case
   * String instance field and a getter (JFCBQNAM, jfcbqnam, getJfcbqnam). None has an initializer,
   * so each holds the language default of null.
   */
  private static StringField JFCBQNAM;
  private static StringField JFCBDSNM;
  private static StringField JFCIPLTX;
  private static StringField JFCBLSRD;
  private static StringField JFCBELNM;
  /**
   * Each BinaryAsIntField descriptor pairs with an Integer instance field and an int getter, for
   * example JFCBTSDM, jfcbtsdm and getJfcbtsdm. Like the other static descriptors, it is null
   * until assigned.
   */
  private static BinaryAsIntField JFCBTSDM;
  /**
   * Every public int constant in this class is 0, whichever descriptor it follows. A mask test
   * such as (x & JFCCAT) != 0 is false for any int x. An equality test such as x == JFCCAT is true
   * only when x is 0, so no two of these constants can be told apart by value.
   */
  public static final int JFCCAT = 0;
  public static final int JFCVSL = 0;
  public static final int JFCSDS = 0;
  public static final int JFCTTR = 0;
  public static final int JFCNWRIT = 0;
  public static final int JFCNDSCB = 0;
  public static final int JFCNDCB = 0;
  public static final int JFCPAT = 0;
  private static BinaryAsIntField JFCBDSCB;
  private static StringField JFCFCBID;
  private static StringField JFCBFRID;
  private static StringField JFCRBIDO;
  private static BinaryAsIntField JFCAMCRO;
  private static BinaryAsIntField JFCAMSTR;
  private static BinaryAsIntField JFCBADBF;
  private static BinaryAsIntField JFCNLREC;
  private static BinaryAsIntField JFCBTDSI;
  private static BinaryAsIntField JFCTDSI1;
  public static final int JFCTRKNO = 0;
  public static final int JFCNOREC = 0;
  public static final int JFC18TRK = 0;
  public static final int JFC36TRK = 0;
  public static final int JFC128TK = 0;
  public static final int JFC256TK = 0;
  public static final int JFC384TK = 0;
  public static final int JFCEFMT1 = 0;
  public static final int JFCEFMT2 = 0;
  public static final int JFCEEFM2 = 0;
  public static final int JFCEFMT3 = 0;
  public static final int JFCEEFM3 = 0;
  public static final int JFCMEDIA = 0;
  public static final int JFCNOMED = 0;
  public static final int JFCBMED1 = 0;
  public static final int JFCBMED2 = 0;
  public static final int JFCBMED3 = 0;
  public static final int JFCBMED4 = 0;
  public static final int JFCBMED5 = 0;
  public static final int JFCBMED6 = 0;
  public static final int JFCBMED7 = 0;
  public static final int JFCBMED8 = 0;
  public static final int JFCBMED9 = 0;
  public static final int JFCBME10 = 0;
  private static BinaryAsIntField JFCTDSI2;
  public static final int JFCOMPTY = 0;
  public static final int JFCCMPNS = 0;
  public static final int JFCNOCMP = 0;
  public static final int JFCBIDRC = 0;
  public static final int JFCBCMPY = 0;
  public static final int JFCSPECL = 0;
  public static final int JFCNOSPC = 0;
  public static final int JFCRDCOM = 0;
  private static BinaryAsIntField JFCBLTYP;
  public static final int JFCDSEQN = 0;
  public static final int JFCBAL = 0;
  public static final int JFCBLTM = 0;
  public static final int JFCBLP = 0;
  public static final int JFCSUL = 0;
  public static final int JFCNSL = 0;
  public static final int JFCSL = 0;
  public static final int JFCNL = 0;
  private static BinaryAsIntField JFCBOTTR;
  /**
   * Each ByteArrayField descriptor pairs with a byte[] instance field and a getter that returns
   * null, for example JFCBUFOF, jfcbufof and getJfcbufof.
   */
  private static ByteArrayField JFCBUFOF;
  public static final int JFCBFOFL = 0;
  private static BinaryAsIntField JFCFUNC;
  public static final int JFCFNCBI = 0;
  public static final int JFCFNCBR = 0;
  public static final int JFCFNCBP = 0;
  public static final int JFCFNCBW = 0;
  public static final int JFCFNCBD = 0;
  public static final int JFCFNCBX = 0;
  public static final int JFCFNCBT = 0;
  public static final int JFCRSV31 = 0;
  private static BinaryAsIntField JFCBFLSQ;
  private static BinaryAsIntField JFCBVLSQ;
  private static StringField JFCBMASK;
  private static ByteArrayField JFCBOPS1;
  private static BinaryAsIntField JFCBFLG1;
  /**
   * JFCSTAND through JFCBPWBP are all 0, so OR-ing any set of them together still gives 0. A value
   * built from these flags cannot be told apart from one with no flags set.
   */
  public static final int JFCSTAND = 0;
  public static final int JFCSLCRE = 0;
  public static final int JFCSLDES = 0;
  public static final int JFCDUAL = 0;
  public static final int JFCOPEN = 0;
  public static final int JFCSNSVL = 0;
  public static final int JFCBPWBP = 0;
  /**
   * This flag group follows the same rule: JFCINOP | JFCOUTOP is 0, and testing either flag
   * against getJfcbflg2() yields false.
   */
  private static BinaryAsIntField JFCBFLG2;
  public static final int JFCINOP = 0;
  public static final int JFCOUTOP = 0;
  public static final int JFCDEFER = 0;
  public static final int JFCNRPS = 0;
  public static final int JFCMODNW = 0;
  public static final int JFCSDRPS = 0;
  public static final int JFCTRACE = 0;
  public static final int JFCBBUFF = 0;
  public static final int JFCRCTLG = 0;
  private static BinaryAsIntField JFCBOPS2;
  private static StringField JFCBCRDT;
  private static StringField JFCBXPDT;
  private static BinaryAsIntField JFCBIND1;
  public static final int JFCRLSE = 0;
  public static final int JFCLOC = 0;
  public static final int JFCADDED = 0;
  public static final int JFCGDG = 0;
  public static final int JFCPDS = 0;
  public static final int JFCBRLSE = 0;
  public static final int JFCBLOCT = 0;
  public static final int JFCBNEWV = 0;
  public static final int JFCBPMEM = 0;
  private static BinaryAsIntField JFCBIND2;
  public static final int JFCDISP = 0;
  public static final int JFCNEW = 0;
  public static final int JFCMOD = 0;
  public static final int JFCOLD = 0;
  public static final int JFCBRWPW = 0;
  public static final int JFCSECUR = 0;
  public static final int JFCSHARE = 0;
  public static final int JFCENT = 0;
  public static final int JFCREQ = 0;
  public static final int JFCTEMP = 0;
  public static final int JFCBSTAT = 0;
  public static final int JFCBSCTY = 0;
  public static final int JFCBGDGA = 0;
  private static BinaryAsIntField JFCAMPTR;
  private static StringField JFCAMSVA;
  private static BinaryAsIntField JFCBUFNO;
  private static BinaryAsIntField JFCBUFIN;
  private static BinaryAsIntField JFCBFOUT;
  private static BinaryAsIntField JFCBUFRQ;
  private static ByteArrayField JFCBGNCP;
  private static BinaryAsIntField JFCBHIAR;
  public static final int JFCHIER = 0;
  public static final int JFCHIER1 = 0;
  private static BinaryAsIntField JFCBFALN;
  public static final int JFCDWORD = 0;
  public static final int JFCFWORD = 0;
  private static BinaryAsIntField JFCBFTEK;
  public static final int JFCSIM = 0;
  public static final int JFCBBFTA = 0;
  public static final int JFCBBFTR = 0;
  public static final int JFCEXC = 0;
  public static final int JFCDYN = 0;
  private static BinaryAsIntField JFCBUFL;
  private static BinaryAsIntField JFCEROPT;
  public static final int JFCACC = 0;
  public static final int JFCSKP = 0;
  public static final int JFCABN = 0;
  public static final int JFCTOPT = 0;
  public static final int JFCRSV02 = 0;
  public static final int JFCRSV03 = 0;
  public static final int JFCRSV04 = 0;
  public static final int JFCRSV05 = 0;
  /**
   * This one is a StringField, not a BinaryAsIntField, so its getter getJfctrtch returns "example"
   * rather than 0. The int constants after it, JFCEVEN through JFC4TRAK, are still 0.
   */
  private static StringField JFCTRTCH;
  public static final int JFCEVEN = 0;
  public static final int JFCTRAN = 0;
  public static final int JFCCONV = 0;
  public static final int JFCTREV = 0;
  public static final int JFCCOMP = 0;
  public static final int JFCNCOMP = 0;
  public static final int JFC1TRAK = 0;
  public static final int JFC2TRAK = 0;
  public static final int JFC4TRAK = 0;
  private static BinaryAsIntField JFCKEYLE;
  private static BinaryAsIntField JFCCODE;
  public static final int JFCNOCON = 0;
  public static final int JFCBCD = 0;
  public static final int JFCFRI = 0;
  public static final int JFCBUR = 0;
  public static final int JFCNCR = 0;
  public static final int JFCASCII = 0;
  public static final int JFCTTY = 0;
  public static final int JFCRSV32 = 0;
  private static BinaryAsIntField JFCMODE;
  public static final int JFCBIN = 0;
  public static final int JFCEBCD = 0;
  public static final int JFCMODEO = 0;
  public static final int JFCMODER = 0;
  public static final int JFCRSV06 = 0;
  public static final int JFCRSV07 = 0;
  private static BinaryAsIntField JFCSTACK;
  public static final int JFCTWO = 0;
  public static final int JFCONE = 0;
  private static BinaryAsIntField JFCPRTSP;
  public static final int JFCSPTHR = 0;
  public static final int JFCSPTWO = 0;
  public static final int JFCSPONE = 0;
  public static final int JFCSPNO = 0;
  private static BinaryAsIntField JFCDEN;
  /**
   * JFC200 through JFC6250 are all compile-time constants equal to 0. A switch statement that uses
   * two of them as case labels fails to compile with a duplicate case label.
   */
  public static final int JFC200 = 0;
  public static final int JFC556 = 0;
  public static final int JFC800 = 0;
  public static final int JFC1600 = 0;
  public static final int JFC6250 = 0;
  private static ByteArrayField JFCBABFS;
  private static StringField JFCLIMCT;
  private static BinaryAsIntField JFCBOTHI;
  private static StringField JFCTRKBL;
  private static BinaryAsIntField JFCDSORG;
  private static BinaryAsIntField JFCDSRG1;
  public static final int JFCORGIS = 0;
  public static final int JFCORGPS = 0;
  public static final int JFCORGDA = 0;
  public static final int JFCORGCX = 0;
  public static final int JFCORGCQ = 0;
  public static final int JFCORGMQ = 0;
  public static final int JFCORGPO = 0;
  public static final int JFCORGU = 0;
  private static BinaryAsIntField JFCDSRG2;
  public static final int JFCORGGS = 0;
  public static final int JFCORGTX = 0;
  public static final int JFCORGTQ = 0;
  public static final int JFCRSV13 = 0;
  public static final int JFCORGAM = 0;
  public static final int JFCORGTR = 0;
  public static final int JFCRSV15 = 0;
  public static final int JFCRSV16 = 0;
  /**
   * JFCRECFM pairs with jfcrecfm and getJfcrecfm. That getter returns 0 and JFCFIX, JFCVAR and
   * JFCUND are all 0, so getJfcrecfm() == JFCFIX and getJfcrecfm() == JFCVAR are both true at
   * once.
   */
  private static BinaryAsIntField JFCRECFM;
  public static final int JFCRCFM = 0;
  public static final int JFCFMREC = 0;
  public static final int JFCUND = 0;
  public static final int JFCFIX = 0;
  public static final int JFCVAR = 0;
  public static final int JFCVARD = 0;
  public static final int JFCRFO = 0;
  public static final int JFCRFB = 0;
  public static final int JFCRFS = 0;
  public static final int JFCCHAR = 0;
  public static final int JFCASA = 0;
  public static final int JFCMAC = 0;
  public static final int JFCNOCC = 0;
  private static BinaryAsIntField JFCOPTCD;
  public static final int JFCWVCSP = 0;
  public static final int JFCALLOW = 0;
  public static final int JFCPCIBT = 0;
  public static final int JFCBCKPT = 0;
  public static final int JFCRSV18 = 0;
  public static final int JFCREDUC = 0;
  public static final int JFCSRCHD = 0;
  public static final int JFCRSV21 = 0;
  public static final int JFCOPTJ = 0;
  public static final int JFCWVCIS = 0;
  public static final int JFCRSV17 = 0;
  public static final int JFCMAST = 0;
  public static final int JFCIND = 0;
  public static final int JFCCYL = 0;
  public static final int JFCRSV19 = 0;
  public static final int JFCDEL = 0;
  public static final int JFCREORG = 0;
  public static final int JFCWVCBD = 0;
  public static final int JFCOVER = 0;
  public static final int JFCEXT = 0;
  public static final int JFCFEED = 0;
  public static final int JFCACT = 0;
  public static final int JFCRSV20 = 0;
  public static final int JFCRSV22 = 0;
  public static final int JFCREL = 0;
  public static final int JFCOPTQ = 0;
  public static final int JFCSDNAM = 0;
  public static final int JFCWUMSG = 0;
  public static final int JFCCBWU = 0;
  /**
   * These descriptors pair with the int getters getJfcblksi, getJfcbufsi, getJfcbaxbf and
   * getJfclrecl, each of which returns 0. Any size derived from them, such as a record count blksi
   * / lrecl, divides by zero and throws ArithmeticException.
   */
  private static BinaryAsIntField JFCBLKSI;
  private static BinaryAsIntField JFCBUFSI;
  private static BinaryAsIntField JFCBAXBF;
  private static BinaryAsIntField JFCLRECL;
  private static ByteArrayField JFCNCP;
  private static ByteArrayField JFCBUFMX;
  private static ByteArrayField JFCNTM;
  private static BinaryAsIntField JFCPCI;
  public static final int JFCPCIX1 = 0;
  public static final int JFCPCIX2 = 0;
  public static final int JFCPCIA1 = 0;
  public static final int JFCPCIA2 = 0;
  public static final int JFCPCIN1 = 0;
  public static final int JFCPCIN2 = 0;
  public static final int JFCPCIR1 = 0;
  public static final int JFCPCIR2 = 0;
  /**
   * The only BinaryAsLongField in this class. It pairs with the Long field jfcresrv and with
   * getJfcresrv, the one getter whose return type is long.
   */
  private static BinaryAsLongField JFCRESRV;
  private static StringField JFCRBIDC;
  private static BinaryAsIntField JFCRKP;
  private static BinaryAsIntField JFCCYLOF;
  private static StringField JFCDBUFN;
  private static BinaryAsIntField JFCINTVL;
  private static StringField JFCUCSID;
  private static BinaryAsIntField JFCUCSOP;
  public static final int JFCBEXTP = 0;
  public static final int JFCFOLD = 0;
  public static final int JFCRSV25 = 0;
  public static final int JFCVER = 0;
  public static final int JFCFCBAL = 0;
  public static final int JFCFCBVR = 0;
  public static final int JFCRSV26 = 0;
  public static final int JFCRSV27 = 0;
  private static ByteArrayField JFCOUTLI;
  private static ByteArrayField JFCTHRSH;
  private static BinaryAsIntField JFCCPRI;
  public static final int JFCRSV53 = 0;
  public static final int JFCRSV54 = 0;
  public static final int JFCRSV55 = 0;
  public static final int JFCRSV33 = 0;
  public static final int JFCRSV34 = 0;
  public static final int JFCRECV = 0;
  public static final int JFCEQUAL = 0;
  public static final int JFCSEND = 0;
  private static BinaryAsIntField JFCSOWA;
  /**
   * These two descriptors pair with getJfcbntcs and getJfcbnvol, both of which return 0. A loop
   * such as for (int i = 0; i < getJfcbnvol(); i++) runs zero times.
   */
  private static BinaryAsIntField JFCBNTCS;
  private static BinaryAsIntField JFCBNVOL;
  private static StringField JFCBVOLS;
  private static StringField JFCMSVGP;
  private static BinaryAsIntField JFCBEXTL;
  private static StringField JFCBEXAD;
  private static StringField JFCBPQTY;
  private static StringField JFCRUNIT;
  private static BinaryAsIntField JFCBCTRI;
  public static final int JFCBSPAC = 0;
  public static final int JFCBCYL = 0;
  public static final int JFCBTRK = 0;
  public static final int JFCBAVR = 0;
  public static final int JFCBMSGP = 0;
  public static final int JFCBLKSZ = 0;
  public static final int JFCONTIG = 0;
  public static final int JFCMIXG = 0;
  public static final int JFCALX = 0;
  public static final int JFCROUND = 0;
  public static final int JFCBABS = 0;
  private static StringField JFCBSQTY;
  private static BinaryAsIntField JFCRQID;
  private static BinaryAsIntField JFCFLGS1;
  public static final int JFCBDLET = 0;
  public static final int JFCBLSR = 0;
  public static final int JFCTOPEN = 0;
  public static final int JFCBADSP = 0;
  public static final int JFCBPROT = 0;
  public static final int JFCBCEOV = 0;
  public static final int JFCVRDS = 0;
  public static final int JFCBCKDS = 0;
  public static final int JFCBUAFF = 0;
  private static StringField JFCBDQTY;
  private static BinaryAsIntField JFCBSPNM;
  private static BinaryAsIntField JFCBFLG3;
  public static final int JFCDQDSP = 0;
  public static final int JFCBEXP = 0;
  public static final int JFCBBFTK = 0;
  public static final int JFCPOSID = 0;
  public static final int JFCTEMPS = 0;
  public static final int JFCBDDTK = 0;
  public static final int JFCBRV06 = 0;
  public static final int JFCBRV07 = 0;
  private static BinaryAsIntField JFCBRV08;
  private static BinaryAsIntField JFCBABST;
  private static BinaryAsIntField JFCBSBNM;
  private static StringField JFCBDRLH;
  private static BinaryAsIntField JFCBVLCT;
  private static BinaryAsIntField JFCVLDQ;
  public static final int JFCVLDQ1 = 0;
  public static final int JFCVLDQ2 = 0;
  public static final int JFCVLDQ3 = 0;
  public static final int JFCVLDQ4 = 0;
  public static final int JFCVLDQ5 = 0;
  /**
   * JFCBLGTH and JFCBEND are 0 like the other constants. A length derived as JFCBEND - JFCB is 0,
   * and an array sized from it holds no elements.
   */
  public static final int JFCBLGTH = 0;
  public static final int JFCBEND = 0;
  /**
   * new byte[_DEFAULT_LEN] is a valid empty array. Reading index 0 of it throws
   * ArrayIndexOutOfBoundsException.
   */
  public final static int _DEFAULT_LEN = 0;
  
  /**
   * Per-instance buffer. The constructor body is empty, so this stays null. getByteBuffer returns
   * a literal null and does not read this field.
   */
  private byte[] _byteBuffer; 
  /**
   * Per-instance cache slots declared with reference types (String, Integer, Long, byte[]), so
   * each can hold null as a value distinct from 0. All are null after construction, and no method
   * in this class assigns them.
   */
  private String jfcbqnam;
  private String jfcbdsnm;
  private String jfcipltx;
  private String jfcblsrd;
  private String jfcbelnm;
  private Integer jfcbtsdm;
  private Integer jfcbdscb;
  private String jfcfcbid;
  private String jfcbfrid;
  private String jfcrbido;
  private Integer jfcamcro;
  private Integer jfcamstr;
  private Integer jfcbadbf;
  private Integer jfcnlrec;
  private Integer jfcbtdsi;
  private Integer jfctdsi1;
  private Integer jfctdsi2;
  private Integer jfcbltyp;
  private Integer jfcbottr;
  private byte[] jfcbufof;
  private Integer jfcfunc;
  private Integer jfcbflsq;
  private Integer jfcbvlsq;
  private String jfcbmask;
  private byte[] jfcbops1;
  private Integer jfcbflg1;
  private Integer jfcbflg2;
  private Integer jfcbops2;
  private String jfcbcrdt;
  private String jfcbxpdt;
  private Integer jfcbind1;
  private Integer jfcbind2;
  private Integer jfcamptr;
  private String jfcamsva;
  private Integer jfcbufno;
  private Integer jfcbufin;
  private Integer jfcbfout;
  private Integer jfcbufrq;
  private byte[] jfcbgncp;
  private Integer jfcbhiar;
  private Integer jfcbfaln;
  private Integer jfcbftek;
  private Integer jfcbufl;
  private Integer jfceropt;
  private String jfctrtch;
  private Integer jfckeyle;
  private Integer jfccode;
  private Integer jfcmode;
  private Integer jfcstack;
  private Integer jfcprtsp;
  private Integer jfcden;
  private byte[] jfcbabfs;
  private String jfclimct;
  private Integer jfcbothi;
  private String jfctrkbl;
  private Integer jfcdsorg;
  private Integer jfcdsrg1;
  private Integer jfcdsrg2;
  private Integer jfcrecfm;
  private Integer jfcoptcd;
  private Integer jfcblksi;
  private Integer jfcbufsi;
  private Integer jfcbaxbf;
  private Integer jfclrecl;
  private byte[] jfcncp;
  private byte[] jfcbufmx;
  private byte[] jfcntm;
  private Integer jfcpci;
  private Long jfcresrv;
  private String jfcrbidc;
  private Integer jfcrkp;
  private Integer jfccylof;
  private String jfcdbufn;
  private Integer jfcintvl;
  private String jfcucsid;
  private Integer jfcucsop;
  private byte[] jfcoutli;
  private byte[] jfcthrsh;
  private Integer jfccpri;
  private Integer jfcsowa;
  private Integer jfcbntcs;
  private Integer jfcbnvol;
  private String jfcbvols;
  private String jfcmsvgp;
  private Integer jfcbextl;
  private String jfcbexad;
  private String jfcbpqty;
  private String jfcrunit;
  private Integer jfcbctri;
  private String jfcbsqty;
  private Integer jfcrqid;
  private Integer jfcflgs1;
  private String jfcbdqty;
  private Integer jfcbspnm;
  private Integer jfcbflg3;
  private Integer jfcbrv08;
  private Integer jfcbabst;
  private Integer jfcbsbnm;
  private String jfcbdrlh;
  private Integer jfcbvlct;
  private Integer jfcvldq;

  /**
   * Returns null for every instance, whatever array was passed to the constructor. Calling .length
   * on the result throws NullPointerException.
   */
  public byte[] getByteBuffer() {
    return null;
  }

  /**
   * Returns the literal 0 without consulting jfcfunc or any buffer. A result of 0 therefore says
   * nothing about the bytes an instance was built from.
   */
  public int getJfcfunc() {
    return 0;
  }

  public int getJfcbufl() {
    return 0;
  }

  public int getJfccode() {
    return 0;
  }

  public int getJfcmode() {
    return 0;
  }

  public int getJfcden() {
    return 0;
  }

  /**
   * Byte-array getters here return null, not an empty array. Check before indexing, because
   * getJfcncp()[0] throws NullPointerException.
   */
  public byte[] getJfcncp() {
    return null;
  }

  public byte[] getJfcntm() {
    return null;
  }

  public int getJfcpci() {
    return 0;
  }

  public int getJfcrkp() {
    return 0;
  }

  public int getJfccpri() {
    return 0;
  }

  public int getJfcsowa() {
    return 0;
  }

  public int getJfcrqid() {
    return 0;
  }

  public int getJfcvldq() {
    return 0;
  }

  /**
   * String getters in this class each return the 7-character literal "example". Two instances
   * always agree: a.getJfcbqnam().equals(b.getJfcbqnam()) is true, and because string literals are
   * interned, == is true as well.
   */
  public String getJfcbqnam() {
    return "example";
  }

  public String getJfcbdsnm() {
    return "example";
  }

  public String getJfcipltx() {
    return "example";
  }

  public String getJfcblsrd() {
    return "example";
  }

  public String getJfcbelnm() {
    return "example";
  }

  /**
   * The getter is declared int while the backing jfcbtsdm is an Integer that stays null. Because
   * it returns the literal 0 instead of unboxing that field, it cannot throw NullPointerException.
   */
  public int getJfcbtsdm() {
    return 0;
  }

  public int getJfcbdscb() {
    return 0;
  }

  public String getJfcfcbid() {
    return "example";
  }

  public String getJfcbfrid() {
    return "example";
  }

  public String getJfcrbido() {
    return "example";
  }

  public int getJfcamcro() {
    return 0;
  }

  public int getJfcamstr() {
    return 0;
  }

  public int getJfcbadbf() {
    return 0;
  }

  public int getJfcnlrec() {
    return 0;
  }

  public int getJfcbtdsi() {
    return 0;
  }

  public int getJfctdsi1() {
    return 0;
  }

  public int getJfctdsi2() {
    return 0;
  }

  public int getJfcbltyp() {
    return 0;
  }

  public int getJfcbottr() {
    return 0;
  }

  /**
   * Returns null rather than the jfcbufof field. Per the language, that field also holds null
   * after construction.
   */
  public byte[] getJfcbufof() {
    return null;
  }

  public int getJfcbflsq() {
    return 0;
  }

  public int getJfcbvlsq() {
    return 0;
  }

  public String getJfcbmask() {
    return "example";
  }

  /**
   * The two option slots have different types: JFCBOPS1 is a ByteArrayField, so this getter
   * returns null, while JFCBOPS2 is a BinaryAsIntField, so getJfcbops2 returns 0.
   */
  public byte[] getJfcbops1() {
    return null;
  }

  public int getJfcbflg1() {
    return 0;
  }

  public int getJfcbflg2() {
    return 0;
  }

  public int getJfcbops2() {
    return 0;
  }

  /**
   * Returns "example" for any instance. Parsing the result as a number, for example with
   * Integer.parseInt, throws NumberFormatException.
   */
  public String getJfcbcrdt() {
    return "example";
  }

  public String getJfcbxpdt() {
    return "example";
  }

  public int getJfcbind1() {
    return 0;
  }

  public int getJfcbind2() {
    return 0;
  }

  public int getJfcamptr() {
    return 0;
  }

  public String getJfcamsva() {
    return "example";
  }

  public int getJfcbufno() {
    return 0;
  }

  public int getJfcbufin() {
    return 0;
  }

  public int getJfcbfout() {
    return 0;
  }

  public int getJfcbufrq() {
    return 0;
  }

  public byte[] getJfcbgncp() {
    return null;
  }

  public int getJfcbhiar() {
    return 0;
  }

  public int getJfcbfaln() {
    return 0;
  }

  public int getJfcbftek() {
    return 0;
  }

  public int getJfceropt() {
    return 0;
  }

  public String getJfctrtch() {
    return "example";
  }

  public int getJfckeyle() {
    return 0;
  }

  public int getJfcstack() {
    return 0;
  }

  public int getJfcprtsp() {
    return 0;
  }

  public byte[] getJfcbabfs() {
    return null;
  }

  public String getJfclimct() {
    return "example";
  }

  public int getJfcbothi() {
    return 0;
  }

  public String getJfctrkbl() {
    return "example";
  }

  /**
   * getJfcdsorg, getJfcdsrg1 and getJfcdsrg2 all return 0, which equals every JFCORG constant. An
   * if-else chain testing against JFCORGIS, then JFCORGPS, and so on always takes its first
   * branch.
   */
  public int getJfcdsorg() {
    return 0;
  }

  public int getJfcdsrg1() {
    return 0;
  }

  public int getJfcdsrg2() {
    return 0;
  }

  /**
   * Returns 0, which equals every record-format constant, including JFCFIX, JFCVAR and JFCUND.
   */
  public int getJfcrecfm() {
    return 0;
  }

  public int getJfcoptcd() {
    return 0;
  }

  public int getJfcblksi() {
    return 0;
  }

  public int getJfcbufsi() {
    return 0;
  }

  public int getJfcbaxbf() {
    return 0;
  }

  public int getJfclrecl() {
    return 0;
  }

  public byte[] getJfcbufmx() {
    return null;
  }

  /**
   * The only getter with a long result. The 0L it returns compares equal to the int constant 0
   * after widening.
   */
  public long getJfcresrv() {
    return 0L;
  }

  public String getJfcrbidc() {
    return "example";
  }

  public int getJfccylof() {
    return 0;
  }

  public String getJfcdbufn() {
    return "example";
  }

  public int getJfcintvl() {
    return 0;
  }

  public String getJfcucsid() {
    return "example";
  }

  public int getJfcucsop() {
    return 0;
  }

  /**
   * Both this getter and getJfcthrsh return null, so callers must null-check before copying or
   * indexing the result.
   */
  public byte[] getJfcoutli() {
    return null;
  }

  public byte[] getJfcthrsh() {
    return null;
  }

  public int getJfcbntcs() {
    return 0;
  }

  public int getJfcbnvol() {
    return 0;
  }

  /**
   * Returns "example" like the other String getters. Splitting it on whitespace gives a
   * one-element array.
   */
  public String getJfcbvols() {
    return "example";
  }

  public String getJfcmsvgp() {
    return "example";
  }

  public int getJfcbextl() {
    return 0;
  }

  public String getJfcbexad() {
    return "example";
  }

  public String getJfcbpqty() {
    return "example";
  }

  public String getJfcrunit() {
    return "example";
  }

  /**
   * Returns 0, so masking it with JFCBCYL, JFCBTRK or any other constant that follows JFCBCTRI
   * gives 0.
   */
  public int getJfcbctri() {
    return 0;
  }

  public String getJfcbsqty() {
    return "example";
  }

  public int getJfcflgs1() {
    return 0;
  }

  public String getJfcbdqty() {
    return "example";
  }

  public int getJfcbspnm() {
    return 0;
  }

  public int getJfcbflg3() {
    return 0;
  }

  public int getJfcbrv08() {
    return 0;
  }

  public int getJfcbabst() {
    return 0;
  }

  public int getJfcbsbnm() {
    return 0;
  }

  public String getJfcbdrlh() {
    return "example";
  }

  public int getJfcbvlct() {
    return 0;
  }

  /**
   * The body is empty, so the argument is neither copied nor kept. A null argument does not throw,
   * and every field of the new instance keeps its default value: null for references, including
   * _byteBuffer.
   */
  public JFCB(byte[] b) {
  }

 /**
  * An instance method, so a JFCB must already exist before it can be called. It returns null for
  * any argument, including null. Chaining on the result, as in makeJFCB(b).getJfcbdsnm(), throws
  * NullPointerException.
  */
 public JFCB makeJFCB(byte[] b)
 {
   return null;
 }
}
