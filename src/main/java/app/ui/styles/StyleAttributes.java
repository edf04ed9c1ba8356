/*
 * Holds constant tables of integer attribute ids, one public static final int array per styled
 * view, with no methods and no instance state. Each non-empty array lists distinct ids in strictly
 * ascending numeric order, so within an array every id beginning 0x0101 comes before every id
 * beginning 0x7f03, since both ranges are positive ints. An entry's index is fixed by its place in
 * the list, so inserting, removing or reordering an id shifts the index of every later entry. The
 * final modifier only stops a field from being reassigned; the arrays themselves are shared
 * mutable objects, and a write into one is seen by every reader.
 */
package app.ui.styles;

/**
 * Attribute id arrays for styled views. Each array is named after its first
 * attribute id, with its length or last id added where several arrays share
 * the same first id.
 */
public abstract class StyleAttributes {

    /**
     * Has 29 entries; it shares 0x7f030049 and 0x7f030050 at indexes 0 and 1 with
     * ATTRS_7F030049_6, but from index 2 on the two diverge. So 0x7f030261 is at index 13 here and
     * at index 3 there, and 0x7f0301dc sits at index 12 here.
     */
    public static final int[] ATTRS_7F030049_29 = {
        0x7f030049,
        0x7f030050,
        0x7f030051,
        0x7f030145,
        0x7f030146,
        0x7f030147,
        0x7f030148,
        0x7f030149,
        0x7f03014a,
        0x7f0301a8,
        0x7f0301bb,
        0x7f0301bc,
        0x7f0301dc,
        0x7f030261,
        0x7f030269,
        0x7f03026f,
        0x7f030270,
        0x7f030274,
        0x7f030285,
        0x7f03029c,
        0x7f03031d,
        0x7f0303a0,
        0x7f0303d2,
        0x7f0303dd,
        0x7f0303de,
        0x7f030463,
        0x7f030467,
        0x7f0304ef,
        0x7f0304fd
    };

    /**
     * Single-entry array whose only valid index is 0. It repeats the first id of ATTRS_010100B3_4,
     * ATTRS_010100B3_7 and ATTRS_010100B3_36 without their other entries.
     */
    public static final int[] ATTRS_010100B3_1 = {
        0x010100b3
    };

    /**
     * One entry, 0x0101013f, which is also index 0 of ATTRS_0101013F_13 and index 11 of
     * ATTRS_010100C4_124.
     */
    public static final int[] ATTRS_0101013F_1 = {
        0x0101013f
    };

    /**
     * Zero-length array, one of five (EMPTY_ATTRS_FIRST through EMPTY_ATTRS_FIFTH). Each is a
     * separate object, so == between any two is false while Arrays.equals is true, and any index
     * into one throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] EMPTY_ATTRS_FIRST = {
    };

    /**
     * Six entries, five of them also in ATTRS_7F030049_29. The exception is 0x7f0300f1 at index 2,
     * which pushes 0x7f030261 to index 3.
     */
    public static final int[] ATTRS_7F030049_6 = {
        0x7f030049,
        0x7f030050,
        0x7f0300f1,
        0x7f030261,
        0x7f030467,
        0x7f0304fd
    };

    /**
     * Two entries; valid indexes are 0 and 1.
     */
    public static final int[] ATTRS_7F0301F7 = {
        0x7f0301f7,
        0x7f03028c
    };

    /**
     * Eight entries: 0x010100f2, the only id from the 0x0101 range, at index 0, then seven
     * ascending 0x7f03 ids. The same 0x010100f2 is index 1 of ATTRS_010100D0_3 and of
     * ATTRS_01010002_3.
     */
    public static final int[] ATTRS_010100F2 = {
        0x010100f2,
        0x7f030094,
        0x7f030097,
        0x7f030312,
        0x7f030313,
        0x7f03039c,
        0x7f03042a,
        0x7f030432
    };

    /**
     * Six ids, all in the 0x0101 range. ATTRS_0101011C_SECOND holds the same six in the same order
     * but is a separate array, so a write into one is not seen through the other.
     */
    public static final int[] ATTRS_0101011C_FIRST = {
        0x0101011c,
        0x01010194,
        0x01010195,
        0x01010196,
        0x0101030c,
        0x0101030d
    };

    /**
     * Named for its first and last ids because ATTRS_010100D0_TO_7F030142 also has two entries
     * starting with 0x010100d0; the two differ only at index 1.
     */
    public static final int[] ATTRS_010100D0_TO_01010199 = {
        0x010100d0,
        0x01010199
    };

    /**
     * Four entries; index 0 equals the sole entry of ATTRS_01010199_1, and indexes 1 to 3 hold the
     * consecutive ids 0x01010449 to 0x0101044b.
     */
    public static final int[] ATTRS_01010199_4 = {
        0x01010199,
        0x01010449,
        0x0101044a,
        0x0101044b
    };

    /**
     * Nine entries: three 0x0101 ids at indexes 0 to 2, then six 0x7f03 ids starting with
     * 0x7f0301dc at index 3. ATTRS_010100D4_22 shares only the first id and 0x7f0301dc with it,
     * and holds that id at index 9 rather than 3.
     */
    public static final int[] ATTRS_010100D4_9 = {
        0x010100d4,
        0x0101048f,
        0x01010540,
        0x7f0301dc,
        0x7f0301f8,
        0x7f030307,
        0x7f030308,
        0x7f030309,
        0x7f030459
    };

    /**
     * Four ids in two adjacent pairs, at indexes 0 and 1 and at indexes 2 and 3. The ids skipped
     * between the pairs, 0x7f030453 and 0x7f030454, make up ATTRS_7F030453.
     */
    public static final int[] ATTRS_7F030450 = {
        0x7f030450,
        0x7f030451,
        0x7f030455,
        0x7f030456
    };

    /**
     * Three consecutive ids, so entry i equals 0x7f030303 + i for i from 0 to 2.
     */
    public static final int[] ATTRS_7F030303 = {
        0x7f030303,
        0x7f030304,
        0x7f030305
    };

    /**
     * Second zero-length array; it has no valid index and is a distinct object from the other
     * empty arrays.
     */
    public static final int[] EMPTY_ATTRS_SECOND = {
    };

    /**
     * Four entries: one 0x0101 id at index 0, then three 0x7f03 ids, the last two of which are
     * adjacent.
     */
    public static final int[] ATTRS_01010119 = {
        0x01010119,
        0x7f030444,
        0x7f0304ec,
        0x7f0304ed
    };

    /**
     * Four entries: 0x01010142, then the consecutive ids 0x7f0304e6 to 0x7f0304e8. The first id is
     * also index 2 of ATTRS_01010124.
     */
    public static final int[] ATTRS_01010142 = {
        0x01010142,
        0x7f0304e6,
        0x7f0304e7,
        0x7f0304e8
    };

    /**
     * Seven ids, all in the 0x0101 range. The consecutive ids 0x0101016d to 0x01010170 sit at
     * indexes 1 to 4, and 0x01010392 and 0x01010393 at indexes 5 and 6.
     */
    public static final int[] ATTRS_01010034_7 = {
        0x01010034,
        0x0101016d,
        0x0101016e,
        0x0101016f,
        0x01010170,
        0x01010392,
        0x01010393
    };

    /**
     * Has 22 entries: 0x01010034, then 0x7f030040 to 0x7f030044 at indexes 1 to 5. It also holds
     * 0x7f03023c, 0x7f030245, 0x7f030491 and 0x7f0304c8, the last four entries of
     * ATTRS_01010095_16, here at indexes 16, 17, 20 and 21.
     */
    public static final int[] ATTRS_01010034_22 = {
        0x01010034,
        0x7f030040,
        0x7f030041,
        0x7f030042,
        0x7f030043,
        0x7f030044,
        0x7f0301c8,
        0x7f0301c9,
        0x7f0301ca,
        0x7f0301cb,
        0x7f0301cd,
        0x7f0301ce,
        0x7f0301cf,
        0x7f0301d0,
        0x7f0301e0,
        0x7f030218,
        0x7f03023c,
        0x7f030245,
        0x7f0302bc,
        0x7f03030b,
        0x7f030491,
        0x7f0304c8
    };

    /**
     * Starts with 0x01010057 and 0x010100ae at indexes 0 and 1. The ids 0x7f030002 to 0x7f03000e
     * fill indexes 2 to 14; 0x7f03000f is skipped, so 0x7f030010 lands at index 15 rather than 16.
     */
    public static final int[] ATTRS_01010057 = {
        0x01010057,
        0x010100ae,
        0x7f030002,
        0x7f030003,
        0x7f030004,
        0x7f030005,
        0x7f030006,
        0x7f030007,
        0x7f030008,
        0x7f030009,
        0x7f03000a,
        0x7f03000b,
        0x7f03000c,
        0x7f03000d,
        0x7f03000e,
        0x7f030010,
        0x7f030011,
        0x7f030012,
        0x7f030013,
        0x7f030014,
        0x7f030015,
        0x7f030016,
        0x7f030017,
        0x7f030018,
        0x7f030019,
        0x7f03001a,
        0x7f03001b,
        0x7f03001c,
        0x7f03001d,
        0x7f03001e,
        0x7f03001f,
        0x7f030020,
        0x7f030021,
        0x7f030022,
        0x7f030027,
        0x7f030029,
        0x7f03002a,
        0x7f03002b,
        0x7f03002c,
        0x7f03003e,
        0x7f030079,
        0x7f03008c,
        0x7f03008d,
        0x7f03008e,
        0x7f03008f,
        0x7f030090,
        0x7f030098,
        0x7f030099,
        0x7f0300b4,
        0x7f0300bf,
        0x7f0300fe,
        0x7f0300ff,
        0x7f030100,
        0x7f030102,
        0x7f030103,
        0x7f030104,
        0x7f030105,
        0x7f03011e,
        0x7f030120,
        0x7f030135,
        0x7f030154,
        0x7f0301b8,
        0x7f0301b9,
        0x7f0301ba,
        0x7f0301be,
        0x7f0301c3,
        0x7f0301d5,
        0x7f0301d6,
        0x7f0301d9,
        0x7f0301da,
        0x7f0301db,
        0x7f03026f,
        0x7f03027f,
        0x7f03030e,
        0x7f03030f,
        0x7f030310,
        0x7f030311,
        0x7f030314,
        0x7f030315,
        0x7f030316,
        0x7f030317,
        0x7f030318,
        0x7f030319,
        0x7f03031a,
        0x7f03031b,
        0x7f03031c,
        0x7f0303bb,
        0x7f0303bc,
        0x7f0303bd,
        0x7f0303d1,
        0x7f0303d3,
        0x7f0303ed,
        0x7f0303ef,
        0x7f0303f0,
        0x7f0303f1,
        0x7f030409,
        0x7f03040e,
        0x7f03040f,
        0x7f030410,
        0x7f03043c,
        0x7f03043d,
        0x7f03046e,
        0x7f0304a8,
        0x7f0304aa,
        0x7f0304ab,
        0x7f0304ac,
        0x7f0304ae,
        0x7f0304af,
        0x7f0304b0,
        0x7f0304b1,
        0x7f0304bc,
        0x7f0304bd,
        0x7f030500,
        0x7f030501,
        0x7f030503,
        0x7f030504,
        0x7f03052a,
        0x7f030538,
        0x7f030539,
        0x7f03053a,
        0x7f03053b,
        0x7f03053c,
        0x7f03053d,
        0x7f03053e,
        0x7f03053f,
        0x7f030540,
        0x7f030541
    };

    /**
     * Four entries: the adjacent pair 0x7f030046 and 0x7f030047, then 0x7f0302b7 and 0x7f030425.
     */
    public static final int[] ATTRS_7F030046 = {
        0x7f030046,
        0x7f030047,
        0x7f0302b7,
        0x7f030425
    };

    /**
     * Begins 0x7f03003c, 0x7f03004a, then a run that skips 0x7f030059. So indexes 2 to 6 hold
     * 0x7f030054 to 0x7f030058, and 0x7f03005a starts at index 7.
     */
    public static final int[] ATTRS_7F03003C = {
        0x7f03003c,
        0x7f03004a,
        0x7f030054,
        0x7f030055,
        0x7f030056,
        0x7f030057,
        0x7f030058,
        0x7f03005a,
        0x7f03005b,
        0x7f03005c,
        0x7f03005d,
        0x7f03005e,
        0x7f03005f,
        0x7f030060,
        0x7f030061,
        0x7f030062,
        0x7f030063,
        0x7f030064,
        0x7f030271,
        0x7f030272,
        0x7f0302bb,
        0x7f030357,
        0x7f03035b,
        0x7f0303a6,
        0x7f0303a8,
        0x7f030528,
        0x7f030529
    };

    /**
     * Ten entries: one 0x0101 id, then nine 0x7f03 ids. Its 0x7f03050c at index 7 is also in
     * ATTRS_0101000E_30, at index 24 there.
     */
    public static final int[] ATTRS_01010139 = {
        0x01010139,
        0x7f030266,
        0x7f030286,
        0x7f03028b,
        0x7f030364,
        0x7f030421,
        0x7f030423,
        0x7f03050c,
        0x7f03050f,
        0x7f030516
    };

    /**
     * Has 17 entries. Indexes 3 to 9 are the seven consecutive ids 0x7f03020a to 0x7f030210, and
     * indexes 13 to 15 hold 0x7f0303b3, 0x7f0303b5 and 0x7f0303b6, a trio also found in
     * ATTRS_0101011F_24 and ATTRS_7F030322.
     */
    public static final int[] ATTRS_7F030028 = {
        0x7f030028,
        0x7f030052,
        0x7f0301dc,
        0x7f03020a,
        0x7f03020b,
        0x7f03020c,
        0x7f03020d,
        0x7f03020e,
        0x7f03020f,
        0x7f030210,
        0x7f03026a,
        0x7f030360,
        0x7f03039f,
        0x7f0303b3,
        0x7f0303b5,
        0x7f0303b6,
        0x7f0303fb
    };

    /**
     * Five entries ending with the pair 0x7f030414 and 0x7f03041c, which together form
     * ATTRS_7F030414.
     */
    public static final int[] ATTRS_01010140 = {
        0x01010140,
        0x7f03013b,
        0x7f030296,
        0x7f030414,
        0x7f03041c
    };

    /**
     * Has 24 entries: three 0x0101 ids, then 0x7f030052, then 0x7f03006b to 0x7f03006f and
     * 0x7f030071 to 0x7f030074. The id between those runs, 0x7f030070, is left out; it is the sole
     * entry of ATTRS_7F030070.
     */
    public static final int[] ATTRS_0101011F_24 = {
        0x0101011f,
        0x01010120,
        0x01010440,
        0x7f030052,
        0x7f03006b,
        0x7f03006c,
        0x7f03006d,
        0x7f03006e,
        0x7f03006f,
        0x7f030071,
        0x7f030072,
        0x7f030073,
        0x7f030074,
        0x7f03024c,
        0x7f030322,
        0x7f030323,
        0x7f030324,
        0x7f0303b3,
        0x7f0303b5,
        0x7f0303b6,
        0x7f0303ba,
        0x7f030414,
        0x7f03041c,
        0x7f030420
    };

    /**
     * One entry; the only valid index is 0.
     */
    public static final int[] ATTRS_7F03002D = {
        0x7f03002d
    };

    /**
     * Two entries, 0x7f0303ec at index 0 and 0x7f03041f at index 1.
     */
    public static final int[] ATTRS_7F0303EC = {
        0x7f0303ec,
        0x7f03041f
    };

    /**
     * Has 13 entries. Its tail 0x7f03014b, 0x7f03014c, 0x7f03014e, 0x7f03014f, 0x7f030151 is the
     * first seven ids of ATTRS_7F03014B minus 0x7f03014d and 0x7f030150.
     */
    public static final int[] ATTRS_0101013F_13 = {
        0x0101013f,
        0x01010140,
        0x7f03009c,
        0x7f03009d,
        0x7f03009e,
        0x7f0300a0,
        0x7f0300a1,
        0x7f0300a2,
        0x7f03014b,
        0x7f03014c,
        0x7f03014e,
        0x7f03014f,
        0x7f030151
    };

    /**
     * Eleven consecutive ids, so entry i is 0x7f0300a4 + i for i from 0 to 10; index 10 is
     * 0x7f0300ae.
     */
    public static final int[] ATTRS_7F0300A4 = {
        0x7f0300a4,
        0x7f0300a5,
        0x7f0300a6,
        0x7f0300a7,
        0x7f0300a8,
        0x7f0300a9,
        0x7f0300aa,
        0x7f0300ab,
        0x7f0300ac,
        0x7f0300ad,
        0x7f0300ae
    };

    /**
     * Four entries: 0x01010108, then the consecutive ids 0x7f0300b1 to 0x7f0300b3.
     */
    public static final int[] ATTRS_01010108 = {
        0x01010108,
        0x7f0300b1,
        0x7f0300b2,
        0x7f0300b3
    };

    /**
     * Has 42 entries, the most of the arrays starting with 0x01010034. Seven 0x0101 ids fill
     * indexes 0 to 6, so the first 0x7f03 id, 0x7f0300b7, is at index 7, and the run 0x7f0300ea to
     * 0x7f0300f0 fills indexes 25 to 31.
     */
    public static final int[] ATTRS_01010034_42 = {
        0x01010034,
        0x01010095,
        0x01010098,
        0x010100ab,
        0x0101011f,
        0x0101014f,
        0x010101e5,
        0x7f0300b7,
        0x7f0300b8,
        0x7f0300bc,
        0x7f0300bd,
        0x7f0300c0,
        0x7f0300c1,
        0x7f0300c2,
        0x7f0300c4,
        0x7f0300c5,
        0x7f0300c6,
        0x7f0300c7,
        0x7f0300c8,
        0x7f0300c9,
        0x7f0300ca,
        0x7f0300cf,
        0x7f0300d0,
        0x7f0300d1,
        0x7f0300d3,
        0x7f0300ea,
        0x7f0300eb,
        0x7f0300ec,
        0x7f0300ed,
        0x7f0300ee,
        0x7f0300ef,
        0x7f0300f0,
        0x7f0301ec,
        0x7f030267,
        0x7f030275,
        0x7f030279,
        0x7f0303fd,
        0x7f030414,
        0x7f03041c,
        0x7f030427,
        0x7f0304be,
        0x7f0304cd
    };

    /**
     * Seven entries: 0x7f0300b6, then 0x7f0300cb to 0x7f0300cd, then 0x7f030411, 0x7f030433 and
     * 0x7f030434. The ids 0x7f030411 and 0x7f030434 (indexes 4 and 6) are also the last two
     * entries of ATTRS_0101000E_4.
     */
    public static final int[] ATTRS_7F0300B6 = {
        0x7f0300b6,
        0x7f0300cb,
        0x7f0300cc,
        0x7f0300cd,
        0x7f030411,
        0x7f030433,
        0x7f030434
    };

    /**
     * Nine consecutive ids; entry i is 0x7f0300d4 + i for i from 0 to 8.
     */
    public static final int[] ATTRS_7F0300D4 = {
        0x7f0300d4,
        0x7f0300d5,
        0x7f0300d6,
        0x7f0300d7,
        0x7f0300d8,
        0x7f0300d9,
        0x7f0300da,
        0x7f0300db,
        0x7f0300dc
    };

    /**
     * Three entries that skip 0x7f030288; that id sits at index 1 of ATTRS_7F030284.
     */
    public static final int[] ATTRS_7F030287 = {
        0x7f030287,
        0x7f030289,
        0x7f03028a
    };

    /**
     * Two entries; the id between them, 0x7f0300e7, is the first entry of ATTRS_7F0300E7.
     */
    public static final int[] ATTRS_7F0300E6 = {
        0x7f0300e6,
        0x7f0300e9
    };

    /**
     * Three entries; 0x7f030341 at index 1 is also the whole of ATTRS_7F030341.
     */
    public static final int[] ATTRS_7F0300E7 = {
        0x7f0300e7,
        0x7f030341,
        0x7f030412
    };

    /**
     * Has 24 entries. Indexes 4 to 11 hold the eight consecutive ids 0x7f0301fa to 0x7f030201, and
     * 0x7f0304ef at index 18 also appears in ATTRS_7F030049_29 and ATTRS_010100AF_30.
     */
    public static final int[] ATTRS_7F0300F5 = {
        0x7f0300f5,
        0x7f0300f6,
        0x7f0300f7,
        0x7f030152,
        0x7f0301fa,
        0x7f0301fb,
        0x7f0301fc,
        0x7f0301fd,
        0x7f0301fe,
        0x7f0301ff,
        0x7f030200,
        0x7f030201,
        0x7f030209,
        0x7f030247,
        0x7f03035a,
        0x7f030403,
        0x7f030405,
        0x7f03045a,
        0x7f0304ef,
        0x7f0304f1,
        0x7f0304f2,
        0x7f0304f9,
        0x7f0304fc,
        0x7f0304ff
    };

    /**
     * Two adjacent ids. The next id, 0x7f0302c7, starts the long run in ATTRS_010100C4_124.
     */
    public static final int[] ATTRS_7F0302C5 = {
        0x7f0302c5,
        0x7f0302c6
    };

    /**
     * Three entries that overlap the next two arrays: 0x7f03016d is index 2 of ATTRS_7F03016B, and
     * 0x7f03016f is index 3 of ATTRS_7F030169.
     */
    public static final int[] ATTRS_7F03016D = {
        0x7f03016d,
        0x7f03016f,
        0x7f030176
    };

    /**
     * Four entries: 0x7f03016b to 0x7f03016d at indexes 0 to 2, then 0x7f030177, one past the last
     * entry of ATTRS_7F03016D.
     */
    public static final int[] ATTRS_7F03016B = {
        0x7f03016b,
        0x7f03016c,
        0x7f03016d,
        0x7f030177
    };

    /**
     * Ten entries: 0x7f030169 and 0x7f03016a, then 0x7f03016e to 0x7f030175 at indexes 2 to 9. It
     * leaves out 0x7f03016b to 0x7f03016d, which ATTRS_7F03016B holds.
     */
    public static final int[] ATTRS_7F030169 = {
        0x7f030169,
        0x7f03016a,
        0x7f03016e,
        0x7f03016f,
        0x7f030170,
        0x7f030171,
        0x7f030172,
        0x7f030173,
        0x7f030174,
        0x7f030175
    };

    /**
     * Five entries: three 0x0101 ids, then 0x7f03002e and 0x7f0302b3. ATTRS_010101A5_2 shares only
     * index 0 with it.
     */
    public static final int[] ATTRS_010101A5_5 = {
        0x010101a5,
        0x0101031f,
        0x01010647,
        0x7f03002e,
        0x7f0302b3
    };

    /**
     * Four entries. Its first three ids also occur in ATTRS_01010107_11, but 0x7f03009b at index 3
     * does not.
     */
    public static final int[] ATTRS_01010107_4 = {
        0x01010107,
        0x7f030091,
        0x7f03009a,
        0x7f03009b
    };

    /**
     * Indexes 0 to 33 match ATTRS_010100C4_108 entry for entry. At index 34 this array has
     * 0x7f030141 where that one has 0x7f0301c7, so from there on the same id can sit at different
     * indexes in the two arrays. Its run from 0x7f0302c7 to 0x7f0302f4 has no gaps, and it goes on
     * 0x7f0302f6 to 0x7f0302fe, then 0x7f030301.
     */
    public static final int[] ATTRS_010100C4_124 = {
        0x010100c4,
        0x010100d0,
        0x010100dc,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103b5,
        0x010103b6,
        0x010103fa,
        0x01010440,
        0x7f030031,
        0x7f030034,
        0x7f030066,
        0x7f030067,
        0x7f030068,
        0x7f0300b0,
        0x7f030140,
        0x7f030141,
        0x7f0301c7,
        0x7f030228,
        0x7f030229,
        0x7f03022a,
        0x7f03022b,
        0x7f03022c,
        0x7f03022d,
        0x7f03022e,
        0x7f03022f,
        0x7f030230,
        0x7f030231,
        0x7f030232,
        0x7f030233,
        0x7f030234,
        0x7f030236,
        0x7f030237,
        0x7f030238,
        0x7f030239,
        0x7f03023a,
        0x7f03025d,
        0x7f0302c7,
        0x7f0302c8,
        0x7f0302c9,
        0x7f0302ca,
        0x7f0302cb,
        0x7f0302cc,
        0x7f0302cd,
        0x7f0302ce,
        0x7f0302cf,
        0x7f0302d0,
        0x7f0302d1,
        0x7f0302d2,
        0x7f0302d3,
        0x7f0302d4,
        0x7f0302d5,
        0x7f0302d6,
        0x7f0302d7,
        0x7f0302d8,
        0x7f0302d9,
        0x7f0302da,
        0x7f0302db,
        0x7f0302dc,
        0x7f0302dd,
        0x7f0302de,
        0x7f0302df,
        0x7f0302e0,
        0x7f0302e1,
        0x7f0302e2,
        0x7f0302e3,
        0x7f0302e4,
        0x7f0302e5,
        0x7f0302e6,
        0x7f0302e7,
        0x7f0302e8,
        0x7f0302e9,
        0x7f0302ea,
        0x7f0302eb,
        0x7f0302ec,
        0x7f0302ed,
        0x7f0302ee,
        0x7f0302ef,
        0x7f0302f0,
        0x7f0302f1,
        0x7f0302f2,
        0x7f0302f3,
        0x7f0302f4,
        0x7f0302f6,
        0x7f0302f7,
        0x7f0302f8,
        0x7f0302f9,
        0x7f0302fa,
        0x7f0302fb,
        0x7f0302fc,
        0x7f0302fd,
        0x7f0302fe,
        0x7f030301,
        0x7f030306,
        0x7f030396,
        0x7f030397,
        0x7f0303c3,
        0x7f0303ca,
        0x7f0303cf,
        0x7f0303e7,
        0x7f0303e8,
        0x7f0303e9,
        0x7f030519,
        0x7f03051b,
        0x7f03051d,
        0x7f03052f
    };

    /**
     * Matches the other large 0x010100c4 arrays only at index 0. At index 1 it has 0x010100d5, and
     * 0x010100d5 to 0x010100d9 fill indexes 1 to 5. Near the end it lists 0x7f030302 between
     * 0x7f030301 and 0x7f030306; no other 0x010100c4 array carries that id.
     */
    public static final int[] ATTRS_010100C4_115 = {
        0x010100c4,
        0x010100d5,
        0x010100d6,
        0x010100d7,
        0x010100d8,
        0x010100d9,
        0x010100dc,
        0x010100f4,
        0x010100f5,
        0x010100f6,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x010103b3,
        0x010103b4,
        0x010103b5,
        0x010103b6,
        0x01010440,
        0x0101053b,
        0x0101053c,
        0x7f030066,
        0x7f030067,
        0x7f030068,
        0x7f0300b0,
        0x7f0300df,
        0x7f0300e0,
        0x7f0300e1,
        0x7f0300e2,
        0x7f0300e3,
        0x7f03013d,
        0x7f030140,
        0x7f030141,
        0x7f030228,
        0x7f030229,
        0x7f03022a,
        0x7f03022b,
        0x7f03022c,
        0x7f03022d,
        0x7f03022e,
        0x7f03022f,
        0x7f030230,
        0x7f030231,
        0x7f030232,
        0x7f030233,
        0x7f030234,
        0x7f030236,
        0x7f030237,
        0x7f030238,
        0x7f030239,
        0x7f03023a,
        0x7f03025d,
        0x7f0302bf,
        0x7f0302c7,
        0x7f0302c8,
        0x7f0302c9,
        0x7f0302ca,
        0x7f0302cb,
        0x7f0302cc,
        0x7f0302cd,
        0x7f0302ce,
        0x7f0302cf,
        0x7f0302d0,
        0x7f0302d1,
        0x7f0302d2,
        0x7f0302d3,
        0x7f0302d4,
        0x7f0302d5,
        0x7f0302d6,
        0x7f0302d7,
        0x7f0302d8,
        0x7f0302d9,
        0x7f0302da,
        0x7f0302db,
        0x7f0302dc,
        0x7f0302dd,
        0x7f0302de,
        0x7f0302df,
        0x7f0302e0,
        0x7f0302e1,
        0x7f0302e2,
        0x7f0302e3,
        0x7f0302e4,
        0x7f0302e5,
        0x7f0302e6,
        0x7f0302e7,
        0x7f0302e8,
        0x7f0302e9,
        0x7f0302ea,
        0x7f0302eb,
        0x7f0302ec,
        0x7f0302ed,
        0x7f0302ee,
        0x7f0302ef,
        0x7f0302f0,
        0x7f0302f1,
        0x7f0302f2,
        0x7f0302f3,
        0x7f0302f4,
        0x7f0302f6,
        0x7f0302f7,
        0x7f0302f8,
        0x7f0302f9,
        0x7f0302fa,
        0x7f0302fb,
        0x7f0302fc,
        0x7f0302fd,
        0x7f0302fe,
        0x7f030301,
        0x7f030302,
        0x7f030306
    };

    /**
     * Four consecutive ids; entry i is 0x7f0303f2 + i for i from 0 to 3.
     */
    public static final int[] ATTRS_7F0303F2 = {
        0x7f0303f2,
        0x7f0303f3,
        0x7f0303f4,
        0x7f0303f5
    };

    /**
     * Two entries, 0x7f030143 and 0x7f0303ce.
     */
    public static final int[] ATTRS_7F030143 = {
        0x7f030143,
        0x7f0303ce
    };

    /**
     * Its first 34 entries equal those of ATTRS_010100C4_124. It then drops ids from the
     * 0x7f0302c7 run, going straight from 0x7f0302c9 to 0x7f0302cd, and it adds 0x7f030398 after
     * 0x7f030397, an id ATTRS_010100C4_124 lacks.
     */
    public static final int[] ATTRS_010100C4_108 = {
        0x010100c4,
        0x010100d0,
        0x010100dc,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103b5,
        0x010103b6,
        0x010103fa,
        0x01010440,
        0x7f030031,
        0x7f030034,
        0x7f030066,
        0x7f030067,
        0x7f030068,
        0x7f0300b0,
        0x7f030140,
        0x7f0301c7,
        0x7f030228,
        0x7f030229,
        0x7f03022a,
        0x7f03022b,
        0x7f03022c,
        0x7f03022d,
        0x7f03022e,
        0x7f03022f,
        0x7f030230,
        0x7f030231,
        0x7f030232,
        0x7f030233,
        0x7f030234,
        0x7f030236,
        0x7f030237,
        0x7f030238,
        0x7f030239,
        0x7f03023a,
        0x7f03025d,
        0x7f0302c7,
        0x7f0302c8,
        0x7f0302c9,
        0x7f0302cd,
        0x7f0302d1,
        0x7f0302d2,
        0x7f0302d3,
        0x7f0302d6,
        0x7f0302d7,
        0x7f0302d8,
        0x7f0302d9,
        0x7f0302da,
        0x7f0302db,
        0x7f0302dc,
        0x7f0302dd,
        0x7f0302de,
        0x7f0302df,
        0x7f0302e0,
        0x7f0302e1,
        0x7f0302e4,
        0x7f0302e9,
        0x7f0302ea,
        0x7f0302ed,
        0x7f0302ee,
        0x7f0302ef,
        0x7f0302f0,
        0x7f0302f1,
        0x7f0302f2,
        0x7f0302f3,
        0x7f0302f4,
        0x7f0302f6,
        0x7f0302f7,
        0x7f0302f8,
        0x7f0302f9,
        0x7f0302fa,
        0x7f0302fb,
        0x7f0302fc,
        0x7f0302fd,
        0x7f0302fe,
        0x7f030301,
        0x7f030306,
        0x7f030396,
        0x7f030397,
        0x7f030398,
        0x7f0303c3,
        0x7f0303ca,
        0x7f0303cf,
        0x7f0303e7,
        0x7f0303e8,
        0x7f0303e9,
        0x7f030519,
        0x7f03051b,
        0x7f03051d,
        0x7f03052f
    };

    /**
     * Shares indexes 0 to 12 with ATTRS_010100C4_124, then inserts 0x010101b5 and 0x010101b6 at 13
     * and 14, pushing later shared ids two places on. For example, 0x0101031f is index 13 there
     * and index 15 here. Its 0x7f0302c7 run skips 0x7f0302d9 and 0x7f0302f0.
     */
    public static final int[] ATTRS_010100C4_123 = {
        0x010100c4,
        0x010100d0,
        0x010100dc,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x010101b5,
        0x010101b6,
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103b5,
        0x010103b6,
        0x010103fa,
        0x01010440,
        0x7f030031,
        0x7f030034,
        0x7f030066,
        0x7f030067,
        0x7f030068,
        0x7f0300b0,
        0x7f03013c,
        0x7f030140,
        0x7f030141,
        0x7f0301b7,
        0x7f0301c7,
        0x7f030228,
        0x7f030229,
        0x7f03022a,
        0x7f03022b,
        0x7f03022c,
        0x7f03022d,
        0x7f03022e,
        0x7f03022f,
        0x7f030230,
        0x7f030231,
        0x7f030232,
        0x7f030233,
        0x7f030234,
        0x7f030236,
        0x7f030237,
        0x7f030238,
        0x7f030239,
        0x7f03023a,
        0x7f03025d,
        0x7f0302c7,
        0x7f0302c8,
        0x7f0302c9,
        0x7f0302ca,
        0x7f0302cb,
        0x7f0302cc,
        0x7f0302cd,
        0x7f0302ce,
        0x7f0302cf,
        0x7f0302d0,
        0x7f0302d1,
        0x7f0302d2,
        0x7f0302d3,
        0x7f0302d4,
        0x7f0302d5,
        0x7f0302d6,
        0x7f0302d7,
        0x7f0302d8,
        0x7f0302da,
        0x7f0302db,
        0x7f0302dc,
        0x7f0302dd,
        0x7f0302de,
        0x7f0302df,
        0x7f0302e0,
        0x7f0302e1,
        0x7f0302e2,
        0x7f0302e3,
        0x7f0302e4,
        0x7f0302e5,
        0x7f0302e6,
        0x7f0302e7,
        0x7f0302e8,
        0x7f0302e9,
        0x7f0302ea,
        0x7f0302eb,
        0x7f0302ec,
        0x7f0302ed,
        0x7f0302ee,
        0x7f0302ef,
        0x7f0302f1,
        0x7f0302f2,
        0x7f0302f3,
        0x7f0302f4,
        0x7f0302f6,
        0x7f0302f7,
        0x7f0302f8,
        0x7f0302f9,
        0x7f0302fa,
        0x7f0302fb,
        0x7f0302fc,
        0x7f0302fd,
        0x7f0302fe,
        0x7f030301,
        0x7f030306,
        0x7f030396,
        0x7f030397,
        0x7f0303c3,
        0x7f0303ca,
        0x7f0303cf,
        0x7f0303e9,
        0x7f03044e,
        0x7f03051b,
        0x7f03051d
    };

    /**
     * Two entries, 0x7f0302b2 and 0x7f030458.
     */
    public static final int[] ATTRS_7F0302B2 = {
        0x7f0302b2,
        0x7f030458
    };

    /**
     * Seven entries: 0x010100b3, then 0x7f0302c2 to 0x7f0302c4, then 0x7f0302f5, 0x7f0302ff and
     * 0x7f030300. These last three are the ids ATTRS_010100C4_124 skips in its run from 0x7f0302c7
     * to 0x7f030301.
     */
    public static final int[] ATTRS_010100B3_7 = {
        0x010100b3,
        0x7f0302c2,
        0x7f0302c3,
        0x7f0302c4,
        0x7f0302f5,
        0x7f0302ff,
        0x7f030300
    };

    /**
     * Nine entries: 0x7f030178 to 0x7f03017a, then 0x7f03019f and 0x7f0301a0, then 0x7f03024e to
     * 0x7f030251. The id after index 2, 0x7f03017b, starts ATTRS_7F03017B.
     */
    public static final int[] ATTRS_7F030178 = {
        0x7f030178,
        0x7f030179,
        0x7f03017a,
        0x7f03019f,
        0x7f0301a0,
        0x7f03024e,
        0x7f03024f,
        0x7f030250,
        0x7f030251
    };

    /**
     * Thirty-two consecutive ids; entry i is 0x7f03017b + i for i from 0 to 31, so index 31 is
     * 0x7f03019a.
     */
    public static final int[] ATTRS_7F03017B = {
        0x7f03017b,
        0x7f03017c,
        0x7f03017d,
        0x7f03017e,
        0x7f03017f,
        0x7f030180,
        0x7f030181,
        0x7f030182,
        0x7f030183,
        0x7f030184,
        0x7f030185,
        0x7f030186,
        0x7f030187,
        0x7f030188,
        0x7f030189,
        0x7f03018a,
        0x7f03018b,
        0x7f03018c,
        0x7f03018d,
        0x7f03018e,
        0x7f03018f,
        0x7f030190,
        0x7f030191,
        0x7f030192,
        0x7f030193,
        0x7f030194,
        0x7f030195,
        0x7f030196,
        0x7f030197,
        0x7f030198,
        0x7f030199,
        0x7f03019a
    };

    /**
     * Eleven entries: 0x7f03003b, then 0x7f0301a2 to 0x7f0301a7 at indexes 1 to 6 and 0x7f0301a9
     * to 0x7f0301ab at 7 to 9. The skipped id 0x7f0301a8 is index 9 of ATTRS_7F030049_29.
     */
    public static final int[] ATTRS_7F03003B = {
        0x7f03003b,
        0x7f0301a2,
        0x7f0301a3,
        0x7f0301a4,
        0x7f0301a5,
        0x7f0301a6,
        0x7f0301a7,
        0x7f0301a9,
        0x7f0301aa,
        0x7f0301ab,
        0x7f030362
    };

    /**
     * Eight entries whose first two ids are adjacent. The next id, 0x7f03003b, starts
     * ATTRS_7F03003B.
     */
    public static final int[] ATTRS_7F030039 = {
        0x7f030039,
        0x7f03003a,
        0x7f030065,
        0x7f0300fd,
        0x7f0301cc,
        0x7f03024b,
        0x7f03043b,
        0x7f0304d3
    };

    /**
     * One entry, 0x7f0301dc, an id that also sits inside many longer arrays here at varying
     * indexes, for example 12 in ATTRS_7F030049_29 and 3 in ATTRS_010100D4_9.
     */
    public static final int[] ATTRS_7F0301DC = {
        0x7f0301dc
    };

    /**
     * Seven entries with 0x7f0301dc at index 1. The ids at indexes 2 and 3 are adjacent.
     */
    public static final int[] ATTRS_7F0300F4 = {
        0x7f0300f4,
        0x7f0301dc,
        0x7f030202,
        0x7f030203,
        0x7f030267,
        0x7f030427,
        0x7f03042b
    };

    /**
     * Two adjacent ids. ATTRS_7F030069_1 holds only the first, so it is a one-entry prefix of this
     * array, and the _2 and _1 suffixes give the two lengths.
     */
    public static final int[] ATTRS_7F030069_2 = {
        0x7f030069,
        0x7f03006a
    };

    /**
     * Has 17 entries. 0x0101000e is index 0 here as in ATTRS_0101000E_4, _6, _30 and _74, but all
     * five arrays have different ids at index 1.
     */
    public static final int[] ATTRS_0101000E_17 = {
        0x0101000e,
        0x7f030052,
        0x7f030053,
        0x7f030078,
        0x7f0301dc,
        0x7f0301ec,
        0x7f030211,
        0x7f030212,
        0x7f030267,
        0x7f030273,
        0x7f030359,
        0x7f0303d8,
        0x7f0303fd,
        0x7f030414,
        0x7f03041c,
        0x7f030427,
        0x7f030524
    };

    /**
     * One-entry prefix of ATTRS_7F030069_2; the only valid index is 0.
     */
    public static final int[] ATTRS_7F030069_1 = {
        0x7f030069
    };

    /**
     * Two entries, 0x7f0302a7 and 0x7f03030c.
     */
    public static final int[] ATTRS_7F0302A7 = {
        0x7f0302a7,
        0x7f03030c
    };

    /**
     * Seven consecutive ids; entry i is 0x7f03023d + i for i from 0 to 6, ending at 0x7f030243.
     */
    public static final int[] ATTRS_7F03023D = {
        0x7f03023d,
        0x7f03023e,
        0x7f03023f,
        0x7f030240,
        0x7f030241,
        0x7f030242,
        0x7f030243
    };

    /**
     * Ten entries: five 0x0101 ids at indexes 0 to 4, 0x7f03023b at 5, 0x7f030244 to 0x7f030246 at
     * 6 to 8, and 0x7f030522 at 9.
     */
    public static final int[] ATTRS_01010532 = {
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f03023b,
        0x7f030244,
        0x7f030245,
        0x7f030246,
        0x7f030522
    };

    /**
     * Three entries, two from the 0x0101 range and one from 0x7f03.
     */
    public static final int[] ATTRS_01010109 = {
        0x01010109,
        0x01010200,
        0x7f030249
    };

    /**
     * Three entries. ATTRS_01010003_2 is this list without 0x010100d0, so 0x010100d1 is index 2
     * here and index 1 there.
     */
    public static final int[] ATTRS_01010003_3 = {
        0x01010003,
        0x010100d0,
        0x010100d1
    };

    /**
     * An index taken from ATTRS_01010003_3 does not carry over past 0: here index 1 holds
     * 0x010100d1, not 0x010100d0.
     */
    public static final int[] ATTRS_01010003_2 = {
        0x01010003,
        0x010100d1
    };

    /**
     * Twelve ids, all in the 0x0101 range; the consecutive ids 0x01010510 to 0x01010513 fill
     * indexes 8 to 11.
     */
    public static final int[] ATTRS_0101019D = {
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513
    };

    /**
     * Two entries. 0x01010514 at index 1 is the id right after the last entry of ATTRS_0101019D.
     */
    public static final int[] ATTRS_010101A5_2 = {
        0x010101a5,
        0x01010514
    };

    /**
     * Eleven consecutive ids; entry i is 0x7f030252 + i for i from 0 to 10.
     */
    public static final int[] ATTRS_7F030252 = {
        0x7f030252,
        0x7f030253,
        0x7f030254,
        0x7f030255,
        0x7f030256,
        0x7f030257,
        0x7f030258,
        0x7f030259,
        0x7f03025a,
        0x7f03025b,
        0x7f03025c
    };

    /**
     * Has 14 entries. 0x7f030280 to 0x7f030283 are consecutive at indexes 5 to 8, and 0x7f0303ff
     * to 0x7f030401 at indexes 10 to 12.
     */
    public static final int[] ATTRS_7F030030 = {
        0x7f030030,
        0x7f030075,
        0x7f03008b,
        0x7f030153,
        0x7f03019b,
        0x7f030280,
        0x7f030281,
        0x7f030282,
        0x7f030283,
        0x7f0303b1,
        0x7f0303ff,
        0x7f030400,
        0x7f030401,
        0x7f030531
    };

    /**
     * Eight entries opening with 0x7f030322 to 0x7f030324, the same three ids that
     * ATTRS_0101011F_24 holds at indexes 14 to 16.
     */
    public static final int[] ATTRS_7F030322 = {
        0x7f030322,
        0x7f030323,
        0x7f030324,
        0x7f0303b3,
        0x7f0303b5,
        0x7f0303b6,
        0x7f0303b8,
        0x7f0303ba
    };

    /**
     * Has 19 entries: the eleven 0x0101 ids of ATTRS_01010320, preceded by 0x0101031f, so each of
     * those eleven sits one index later here. For example, 0x01010320 is index 1 here and index 0
     * there.
     */
    public static final int[] ATTRS_0101031F_19 = {
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f0301a1,
        0x7f03024a,
        0x7f030396,
        0x7f030398,
        0x7f030519,
        0x7f03051b,
        0x7f03051d
    };

    /**
     * Indexes 0 to 15 match ATTRS_0101031F_TO_7F030536. The tails differ by one id: 0x7f030533 to
     * 0x7f030537 here against 0x7f030532 to 0x7f030536 there, so 0x7f030533 is index 16 here and
     * 17 there. Unlike ATTRS_0101031F_19 it lacks 0x01010320 and 0x01010321, so 0x01010322 is
     * index 1 here instead of 3.
     */
    public static final int[] ATTRS_0101031F_TO_7F030537 = {
        0x0101031f,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f0301a1,
        0x7f03024a,
        0x7f030396,
        0x7f030398,
        0x7f03051b,
        0x7f03051d,
        0x7f030533,
        0x7f030534,
        0x7f030535,
        0x7f030536,
        0x7f030537
    };

    /**
     * Third zero-length array, a distinct object from the other four.
     */
    public static final int[] EMPTY_ATTRS_THIRD = {
    };

    /**
     * Fourth zero-length array; it has no valid index.
     */
    public static final int[] EMPTY_ATTRS_FOURTH = {
    };

    /**
     * Fifth zero-length array; Arrays.equals matches it with the other four, but == does not.
     */
    public static final int[] EMPTY_ATTRS_FIFTH = {
    };

    /**
     * Twelve entries; 0x7f0303c5 to 0x7f0303c8 are consecutive at indexes 6 to 9.
     */
    public static final int[] ATTRS_7F0301A1 = {
        0x7f0301a1,
        0x7f0301c7,
        0x7f03024a,
        0x7f0302b0,
        0x7f030398,
        0x7f0303c3,
        0x7f0303c5,
        0x7f0303c6,
        0x7f0303c7,
        0x7f0303c8,
        0x7f030435,
        0x7f03051b
    };

    /**
     * Same as ATTRS_0101031F_TO_7F030537 through index 15. Each of its last five ids is one lower,
     * so index 20 is 0x7f030536 here and 0x7f030537 there.
     */
    public static final int[] ATTRS_0101031F_TO_7F030536 = {
        0x0101031f,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f0301a1,
        0x7f03024a,
        0x7f030396,
        0x7f030398,
        0x7f03051b,
        0x7f03051d,
        0x7f030532,
        0x7f030533,
        0x7f030534,
        0x7f030535,
        0x7f030536
    };

    /**
     * Has 13 entries: 0x7f03024a, then 0x7f030398 to 0x7f03039a at indexes 1 to 3, and later
     * 0x7f03051f to 0x7f030521 at 7 to 9 and 0x7f03052c to 0x7f03052e at 10 to 12.
     */
    public static final int[] ATTRS_7F03024A = {
        0x7f03024a,
        0x7f030398,
        0x7f030399,
        0x7f03039a,
        0x7f0303a9,
        0x7f0303ab,
        0x7f0303ac,
        0x7f03051f,
        0x7f030520,
        0x7f030521,
        0x7f03052c,
        0x7f03052d,
        0x7f03052e
    };

    /**
     * Starts with 0x010100c4 but leaves out 0x010100d0 and 0x010100dc, so 0x010100f4 is index 1
     * here and index 3 in ATTRS_010100C4_124. Nine 0x0101 ids come first, so the 0x7f03 part
     * starts at index 9 with 0x7f030066. Its 0x7f0302c7 run skips 0x7f0302e9.
     */
    public static final int[] ATTRS_010100C4_76 = {
        0x010100c4,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x010103b5,
        0x010103b6,
        0x7f030066,
        0x7f030067,
        0x7f030068,
        0x7f0300b0,
        0x7f030140,
        0x7f030141,
        0x7f03025d,
        0x7f0302c7,
        0x7f0302c8,
        0x7f0302c9,
        0x7f0302ca,
        0x7f0302cb,
        0x7f0302cc,
        0x7f0302cd,
        0x7f0302ce,
        0x7f0302cf,
        0x7f0302d0,
        0x7f0302d1,
        0x7f0302d2,
        0x7f0302d3,
        0x7f0302d4,
        0x7f0302d5,
        0x7f0302d6,
        0x7f0302d7,
        0x7f0302d8,
        0x7f0302d9,
        0x7f0302da,
        0x7f0302db,
        0x7f0302dc,
        0x7f0302dd,
        0x7f0302de,
        0x7f0302df,
        0x7f0302e0,
        0x7f0302e1,
        0x7f0302e2,
        0x7f0302e3,
        0x7f0302e4,
        0x7f0302e5,
        0x7f0302e6,
        0x7f0302e7,
        0x7f0302e8,
        0x7f0302ea,
        0x7f0302eb,
        0x7f0302ec,
        0x7f0302ed,
        0x7f0302ee,
        0x7f0302ef,
        0x7f0302f0,
        0x7f0302f1,
        0x7f0302f2,
        0x7f0302f3,
        0x7f0302f4,
        0x7f0302f6,
        0x7f0302f7,
        0x7f0302f8,
        0x7f0302f9,
        0x7f0302fa,
        0x7f0302fb,
        0x7f0302fc,
        0x7f0302fd,
        0x7f0302fe,
        0x7f030301,
        0x7f030306,
        0x7f030358,
        0x7f03035d,
        0x7f030363,
        0x7f030367
    };

    /**
     * Nine entries: five 0x0101 ids, with 0x01010126 to 0x01010128 at indexes 2 to 4, then four
     * 0x7f03 ids.
     */
    public static final int[] ATTRS_010100AF_9 = {
        0x010100af,
        0x010100c4,
        0x01010126,
        0x01010127,
        0x01010128,
        0x7f0301bc,
        0x7f0301c1,
        0x7f03035e,
        0x7f030424
    };

    /**
     * Four entries, all in the 0x0101 range. The ids at indexes 1 and 2 also appear in the
     * 0x010100c4 arrays.
     */
    public static final int[] ATTRS_010100B3_4 = {
        0x010100b3,
        0x010100f4,
        0x010100f5,
        0x01010181
    };

    /**
     * Three entries. 0x7f030288 at index 1 is the id ATTRS_7F030287 skips, and 0x7f030515 at index
     * 2 is the last entry of ATTRS_0101000E_30.
     */
    public static final int[] ATTRS_7F030284 = {
        0x7f030284,
        0x7f030288,
        0x7f030515
    };

    /**
     * Two adjacent ids, at indexes 0 and 1.
     */
    public static final int[] ATTRS_010102AC = {
        0x010102ac,
        0x010102ad
    };

    /**
     * Five entries: 0x7f03004b to 0x7f03004e, then 0x7f030052, skipping 0x7f03004f to 0x7f030051.
     */
    public static final int[] ATTRS_7F03004B = {
        0x7f03004b,
        0x7f03004c,
        0x7f03004d,
        0x7f03004e,
        0x7f030052
    };

    /**
     * Six consecutive ids; entry i is 0x7f030325 + i for i from 0 to 5.
     */
    public static final int[] ATTRS_7F030325 = {
        0x7f030325,
        0x7f030326,
        0x7f030327,
        0x7f030328,
        0x7f030329,
        0x7f03032a
    };

    /**
     * Seven entries: two 0x0101 ids, 0x7f0301d4, then 0x7f03042e to 0x7f030431 at indexes 3 to 6.
     */
    public static final int[] ATTRS_01010220 = {
        0x01010220,
        0x0101048c,
        0x7f0301d4,
        0x7f03042e,
        0x7f03042f,
        0x7f030430,
        0x7f030431
    };

    /**
     * Has 22 entries. 0x010101b7 to 0x010101ba at indexes 1 to 4 are also the first four entries
     * of ATTRS_010101B7, and 0x010101e5 at index 5 is the first entry of ATTRS_010101E5.
     */
    public static final int[] ATTRS_010100D4_22 = {
        0x010100d4,
        0x010101b7,
        0x010101b8,
        0x010101b9,
        0x010101ba,
        0x010101e5,
        0x7f030052,
        0x7f030053,
        0x7f03015d,
        0x7f0301dc,
        0x7f030274,
        0x7f030276,
        0x7f030277,
        0x7f030278,
        0x7f03027a,
        0x7f03027b,
        0x7f0303fd,
        0x7f030414,
        0x7f03041c,
        0x7f03045b,
        0x7f03045c,
        0x7f0304fe
    };

    /**
     * Four entries. 0x7f030411 and 0x7f030434 at indexes 2 and 3 sit at indexes 4 and 6 of
     * ATTRS_7F0300B6.
     */
    public static final int[] ATTRS_0101000E_4 = {
        0x0101000e,
        0x7f0300b5,
        0x7f030411,
        0x7f030434
    };

    /**
     * Eleven entries: 0x7f0301ac to 0x7f0301af at indexes 2 to 5, and 0x7f030542 to 0x7f030544 at
     * indexes 8 to 10.
     */
    public static final int[] ATTRS_0101020D = {
        0x0101020d,
        0x7f030052,
        0x7f0301ac,
        0x7f0301ad,
        0x7f0301ae,
        0x7f0301af,
        0x7f0303a5,
        0x7f0303ee,
        0x7f030542,
        0x7f030543,
        0x7f030544
    };

    /**
     * Ten entries: four consecutive 0x0101 ids at indexes 0 to 3, then six 0x7f03 ids. 0x7f0302a0
     * and 0x7f0302a1 also appear in ATTRS_010100B3_36.
     */
    public static final int[] ATTRS_010101B7 = {
        0x010101b7,
        0x010101b8,
        0x010101b9,
        0x010101ba,
        0x7f030294,
        0x7f0302a0,
        0x7f0302a1,
        0x7f0302a8,
        0x7f0302a9,
        0x7f0302ae
    };

    /**
     * Has 13 entries: 0x7f0300b9 to 0x7f0300bc at indexes 3 to 6, and the pair 0x7f03045b and
     * 0x7f03045c at indexes 11 and 12, which also ends ATTRS_7F03014B.
     */
    public static final int[] ATTRS_010101E5 = {
        0x010101e5,
        0x7f03009f,
        0x7f0300b7,
        0x7f0300b9,
        0x7f0300ba,
        0x7f0300bb,
        0x7f0300bc,
        0x7f0303fd,
        0x7f030414,
        0x7f03041c,
        0x7f030452,
        0x7f03045b,
        0x7f03045c
    };

    /**
     * Eleven entries. It shares 0x01010107, 0x7f030091 and 0x7f03009a with ATTRS_01010107_4, where
     * 0x7f03009a is index 2; here it is index 5.
     */
    public static final int[] ATTRS_01010107_11 = {
        0x01010107,
        0x7f030091,
        0x7f030093,
        0x7f030095,
        0x7f030096,
        0x7f03009a,
        0x7f0300af,
        0x7f0300be,
        0x7f0301ed,
        0x7f0301f4,
        0x7f030526
    };

    /**
     * Two adjacent ids, the pair ATTRS_7F030450 skips between its indexes 1 and 2.
     */
    public static final int[] ATTRS_7F030453 = {
        0x7f030453,
        0x7f030454
    };

    /**
     * Five entries. 0x7f0301bf and 0x7f0301c0 at indexes 1 and 2 are at indexes 5 and 6 of
     * ATTRS_010100B3_36.
     */
    public static final int[] ATTRS_7F0301BD = {
        0x7f0301bd,
        0x7f0301bf,
        0x7f0301c0,
        0x7f0301c2,
        0x7f0302bd
    };

    /**
     * Two entries, both also in ATTRS_01010107_11, at indexes 5 and 10 there.
     */
    public static final int[] ATTRS_7F03009A = {
        0x7f03009a,
        0x7f030526
    };

    /**
     * The pair 0x7f030414 and 0x7f03041c, which several other arrays here hold side by side, e.g.
     * at indexes 37 and 38 of ATTRS_01010034_42.
     */
    public static final int[] ATTRS_7F030414 = {
        0x7f030414,
        0x7f03041c
    };

    /**
     * Seven entries: 0x7f0304d7 to 0x7f0304da at indexes 0 to 3, then 0x7f030510 to 0x7f030512 at
     * 4 to 6.
     */
    public static final int[] ATTRS_7F0304D7 = {
        0x7f0304d7,
        0x7f0304d8,
        0x7f0304d9,
        0x7f0304da,
        0x7f030510,
        0x7f030511,
        0x7f030512
    };

    /**
     * Three entries. Its last two also end ATTRS_01010034_TO_7F03030B, so the two arrays differ
     * only at index 0.
     */
    public static final int[] ATTRS_010104B6 = {
        0x010104b6,
        0x0101057f,
        0x7f03030b
    };

    /**
     * 0x7f03030b at index 2 is index 19 of ATTRS_01010034_22.
     */
    public static final int[] ATTRS_01010034_TO_7F03030B = {
        0x01010034,
        0x0101057f,
        0x7f03030b
    };

    /**
     * Three entries. 0x7f030052 also appears in many longer arrays here, e.g. at index 3 of
     * ATTRS_0101011F_24.
     */
    public static final int[] ATTRS_7F030052 = {
        0x7f030052,
        0x7f0300e8,
        0x7f0302b1
    };

    /**
     * Five entries. 0x7f03039f at index 2 is index 12 of ATTRS_7F030028 and index 9 of
     * ATTRS_01010034_13.
     */
    public static final int[] ATTRS_7F03031E = {
        0x7f03031e,
        0x7f030320,
        0x7f03039f,
        0x7f030464,
        0x7f0304f0
    };

    /**
     * Six ids, all in the 0x0101 range. 0x010101e0 at index 5 is the one id it has that
     * ATTRS_01010002_23 lacks; there 0x010101df is followed by 0x010101e1.
     */
    public static final int[] ATTRS_0101000E_6 = {
        0x0101000e,
        0x010100d0,
        0x01010194,
        0x010101de,
        0x010101df,
        0x010101e0
    };

    /**
     * Has 23 entries. Thirteen 0x0101 ids fill indexes 0 to 12, so the first 0x7f03 id,
     * 0x7f03000f, is at index 13.
     */
    public static final int[] ATTRS_01010002_23 = {
        0x01010002,
        0x0101000e,
        0x010100d0,
        0x01010106,
        0x01010194,
        0x010101de,
        0x010101df,
        0x010101e1,
        0x010101e2,
        0x010101e3,
        0x010101e4,
        0x010101e5,
        0x0101026f,
        0x7f03000f,
        0x7f030023,
        0x7f030025,
        0x7f03002f,
        0x7f030144,
        0x7f03027a,
        0x7f03027b,
        0x7f0303a7,
        0x7f030422,
        0x7f030506
    };

    /**
     * Nine entries; 0x0101012c to 0x01010131 are six consecutive ids at indexes 1 to 6.
     */
    public static final int[] ATTRS_010100AE = {
        0x010100ae,
        0x0101012c,
        0x0101012d,
        0x0101012e,
        0x0101012f,
        0x01010130,
        0x01010131,
        0x7f0303d7,
        0x7f03045d
    };

    /**
     * Six consecutive ids; entry i is 0x7f030368 + i for i from 0 to 5.
     */
    public static final int[] ATTRS_7F030368 = {
        0x7f030368,
        0x7f030369,
        0x7f03036a,
        0x7f03036b,
        0x7f03036c,
        0x7f03036d
    };

    /**
     * Ten entries, all 0x7f03 ids; 0x7f0303e7 to 0x7f0303e9 sit at indexes 6 to 8 and 0x7f03051b
     * at 9.
     */
    public static final int[] ATTRS_7F030031 = {
        0x7f030031,
        0x7f030034,
        0x7f0301c7,
        0x7f030395,
        0x7f030397,
        0x7f0303c3,
        0x7f0303e7,
        0x7f0303e8,
        0x7f0303e9,
        0x7f03051b
    };

    /**
     * Eight consecutive ids; entry i is 0x7f03038b + i for i from 0 to 7.
     */
    public static final int[] ATTRS_7F03038B = {
        0x7f03038b,
        0x7f03038c,
        0x7f03038d,
        0x7f03038e,
        0x7f03038f,
        0x7f030390,
        0x7f030391,
        0x7f030392
    };

    /**
     * Two entries. The ids between them, 0x7f0303ab and 0x7f0303ac, are at indexes 5 and 6 of
     * ATTRS_7F03024A.
     */
    public static final int[] ATTRS_7F0303AA = {
        0x7f0303aa,
        0x7f0303ad
    };

    /**
     * Has 25 entries. Nine 0x0101 ids fill indexes 0 to 8, so 0x7f030076 is index 9. It matches
     * ATTRS_01010095_14 only through index 2: at index 3 it has 0x01010098 where that array has
     * 0x0101014f.
     */
    public static final int[] ATTRS_01010095_25 = {
        0x01010095,
        0x01010096,
        0x01010097,
        0x01010098,
        0x010100af,
        0x0101014f,
        0x01010164,
        0x010103ac,
        0x01010535,
        0x7f030076,
        0x7f030077,
        0x7f030402,
        0x7f0304b7,
        0x7f0304b8,
        0x7f0304b9,
        0x7f0304ba,
        0x7f0304bb,
        0x7f0304c9,
        0x7f0304ca,
        0x7f0304cb,
        0x7f0304cc,
        0x7f0304ce,
        0x7f0304cf,
        0x7f0304d0,
        0x7f0304d1
    };

    /**
     * Six entries, all from the 0x7f03 range.
     */
    public static final int[] ATTRS_7F030037 = {
        0x7f030037,
        0x7f03019c,
        0x7f0302bf,
        0x7f03036e,
        0x7f030396,
        0x7f030428
    };

    /**
     * Two entries. 0x7f0302c0 at index 1 is at index 5 of ATTRS_010100D0_11.
     */
    public static final int[] ATTRS_7F0301B0 = {
        0x7f0301b0,
        0x7f0302c0
    };

    /**
     * Three consecutive ids. The id just below them, 0x7f03048d, is index 1 of ATTRS_7F0300E5.
     */
    public static final int[] ATTRS_7F03048E = {
        0x7f03048e,
        0x7f03048f,
        0x7f030490
    };

    /**
     * Five entries: three 0x0101 ids, then 0x7f030321 and 0x7f030414.
     */
    public static final int[] ATTRS_01010155 = {
        0x01010155,
        0x01010159,
        0x010101a5,
        0x7f030321,
        0x7f030414
    };

    /**
     * Has 16 entries; 0x7f0302ab to 0x7f0302ae are consecutive at indexes 10 to 13.
     */
    public static final int[] ATTRS_7F030026 = {
        0x7f030026,
        0x7f030052,
        0x7f0301dc,
        0x7f030292,
        0x7f030293,
        0x7f030298,
        0x7f030299,
        0x7f03029d,
        0x7f03029e,
        0x7f03029f,
        0x7f0302ab,
        0x7f0302ac,
        0x7f0302ad,
        0x7f0302ae,
        0x7f0302ba,
        0x7f03035f
    };

    /**
     * Eight entries starting with 0x7f030260. The same id is index 9 in ATTRS_010100B3_36 and
     * index 16 in ATTRS_01010034_29.
     */
    public static final int[] ATTRS_7F030260 = {
        0x7f030260,
        0x7f03029b,
        0x7f030361,
        0x7f0303b3,
        0x7f0303b8,
        0x7f0303ba,
        0x7f030414,
        0x7f03041c
    };

    /**
     * Has 36 entries: four 0x0101 ids at indexes 0 to 3, then 32 0x7f03 ids. 0x7f0302a0 to
     * 0x7f0302a6 are consecutive at indexes 17 to 23.
     */
    public static final int[] ATTRS_010100B3_36 = {
        0x010100b3,
        0x010100d4,
        0x010100dd,
        0x0101011f,
        0x7f03007b,
        0x7f0301bf,
        0x7f0301c0,
        0x7f0301d2,
        0x7f0301dc,
        0x7f030260,
        0x7f030293,
        0x7f030295,
        0x7f030297,
        0x7f030298,
        0x7f030299,
        0x7f03029a,
        0x7f03029f,
        0x7f0302a0,
        0x7f0302a1,
        0x7f0302a2,
        0x7f0302a3,
        0x7f0302a4,
        0x7f0302a5,
        0x7f0302a6,
        0x7f0302aa,
        0x7f0302ac,
        0x7f0302ae,
        0x7f0302af,
        0x7f03035f,
        0x7f030414,
        0x7f03041c,
        0x7f03045e,
        0x7f03045f,
        0x7f030460,
        0x7f030461,
        0x7f030507
    };

    /**
     * Two entries. 0x7f03048d at index 1 is one below the first id of ATTRS_7F03048E.
     */
    public static final int[] ATTRS_7F0300E5 = {
        0x7f0300e5,
        0x7f03048d
    };

    /**
     * Has 19 entries, with two consecutive runs: 0x7f03043f to 0x7f030443 at indexes 11 to 15 and
     * 0x7f030508 to 0x7f03050a at 16 to 18.
     */
    public static final int[] ATTRS_7F03003D = {
        0x7f03003d,
        0x7f0301c4,
        0x7f0301c5,
        0x7f0301c6,
        0x7f03030a,
        0x7f030354,
        0x7f03035c,
        0x7f03039b,
        0x7f0303a3,
        0x7f0303af,
        0x7f0303fe,
        0x7f03043f,
        0x7f030440,
        0x7f030441,
        0x7f030442,
        0x7f030443,
        0x7f030508,
        0x7f030509,
        0x7f03050a
    };

    /**
     * Eight consecutive ids; entry i is 0x7f0303df + i for i from 0 to 7.
     */
    public static final int[] ATTRS_7F0303DF = {
        0x7f0303df,
        0x7f0303e0,
        0x7f0303e1,
        0x7f0303e2,
        0x7f0303e3,
        0x7f0303e4,
        0x7f0303e5,
        0x7f0303e6
    };

    /**
     * Three entries; 0x01010176 at index 0 is index 1 of ATTRS_010100B2.
     */
    public static final int[] ATTRS_01010176 = {
        0x01010176,
        0x010102c9,
        0x7f0303b0
    };

    /**
     * Single id; only index 0 is valid.
     */
    public static final int[] ATTRS_7F03044F = {
        0x7f03044f
    };

    /**
     * Five entries. 0x7f0302e9 at index 2 is the id ATTRS_010100C4_76 leaves out of its 0x7f0302c7
     * run.
     */
    public static final int[] ATTRS_010100DC = {
        0x010100dc,
        0x0101031f,
        0x7f0302e9,
        0x7f030396,
        0x7f03052f
    };

    /**
     * Single id, also index 1 of ATTRS_7F0300E7.
     */
    public static final int[] ATTRS_7F030341 = {
        0x7f030341
    };

    /**
     * Two entries; 0x7f030527 at index 1 is one above the sole entry of ATTRS_7F030526.
     */
    public static final int[] ATTRS_7F030365 = {
        0x7f030365,
        0x7f030527
    };

    /**
     * Two entries, 0x7f0303b2 and 0x7f0303b9.
     */
    public static final int[] ATTRS_7F0303B2 = {
        0x7f0303b2,
        0x7f0303b9
    };

    /**
     * Twelve entries: three 0x0101 ids, then 0x7f030213 to 0x7f030217 at indexes 3 to 7.
     */
    public static final int[] ATTRS_010100C4_12 = {
        0x010100c4,
        0x010100eb,
        0x010100f1,
        0x7f030213,
        0x7f030214,
        0x7f030215,
        0x7f030216,
        0x7f030217,
        0x7f0302c1,
        0x7f0303fc,
        0x7f03043a,
        0x7f030445
    };

    /**
     * Single id; only index 0 is valid.
     */
    public static final int[] ATTRS_7F03028D = {
        0x7f03028d
    };

    /**
     * Single id, the one ATTRS_0101011F_24 skips between 0x7f03006f and 0x7f030071.
     */
    public static final int[] ATTRS_7F030070 = {
        0x7f030070
    };

    /**
     * Has 13 entries; the pair 0x7f03045b and 0x7f03045c sits at indexes 10 and 11, before
     * 0x7f0304ee.
     */
    public static final int[] ATTRS_01010034_13 = {
        0x01010034,
        0x0101014f,
        0x01010150,
        0x7f030052,
        0x7f0301b1,
        0x7f0301b3,
        0x7f0301dc,
        0x7f030248,
        0x7f030268,
        0x7f03039f,
        0x7f03045b,
        0x7f03045c,
        0x7f0304ee
    };

    /**
     * Has 29 entries. Seven 0x0101 ids put the first 0x7f03 id, 0x7f030032, at index 7, and
     * 0x7f030406 to 0x7f030408 fill indexes 22 to 24.
     */
    public static final int[] ATTRS_01010034_29 = {
        0x01010034,
        0x010100da,
        0x0101011f,
        0x0101014f,
        0x01010150,
        0x01010220,
        0x01010264,
        0x7f030032,
        0x7f030033,
        0x7f03003f,
        0x7f030048,
        0x7f030052,
        0x7f0300ea,
        0x7f03013a,
        0x7f0301b2,
        0x7f03024d,
        0x7f030260,
        0x7f030268,
        0x7f03027c,
        0x7f0302be,
        0x7f0303ea,
        0x7f0303eb,
        0x7f030406,
        0x7f030407,
        0x7f030408,
        0x7f030462,
        0x7f03046b,
        0x7f030525,
        0x7f030530
    };

    /**
     * Ten entries: 0x7f030158 to 0x7f03015c at indexes 0 to 4, then 0x7f03015e to 0x7f030162 at 5
     * to 9. The skipped id 0x7f03015d is in ATTRS_010100D4_22.
     */
    public static final int[] ATTRS_7F030158 = {
        0x7f030158,
        0x7f030159,
        0x7f03015a,
        0x7f03015b,
        0x7f03015c,
        0x7f03015e,
        0x7f03015f,
        0x7f030160,
        0x7f030161,
        0x7f030162
    };

    /**
     * Eleven entries: 0x7f03014b to 0x7f030151 at indexes 0 to 6, then the pairs
     * 0x7f030414/0x7f03041c and 0x7f03045b/0x7f03045c.
     */
    public static final int[] ATTRS_7F03014B = {
        0x7f03014b,
        0x7f03014c,
        0x7f03014d,
        0x7f03014e,
        0x7f03014f,
        0x7f030150,
        0x7f030151,
        0x7f030414,
        0x7f03041c,
        0x7f03045b,
        0x7f03045c
    };

    /**
     * Eight entries. The first five match the first five of ATTRS_0101011F_24, then index 5 holds
     * 0x7f030156 where that array has 0x7f03006c.
     */
    public static final int[] ATTRS_0101011F_8 = {
        0x0101011f,
        0x01010120,
        0x01010440,
        0x7f030052,
        0x7f03006b,
        0x7f030156,
        0x7f030414,
        0x7f03041c
    };

    /**
     * Has 30 entries: five 0x0101 ids, then 25 0x7f03 ids ending with 0x7f030513 to 0x7f030515 at
     * indexes 27 to 29.
     */
    public static final int[] ATTRS_0101000E_30 = {
        0x0101000e,
        0x01010024,
        0x01010146,
        0x010102de,
        0x010102df,
        0x7f03025e,
        0x7f03025f,
        0x7f0302b4,
        0x7f0302b8,
        0x7f030366,
        0x7f0304d4,
        0x7f0304d5,
        0x7f0304d6,
        0x7f0304db,
        0x7f0304dc,
        0x7f0304dd,
        0x7f0304e1,
        0x7f0304e2,
        0x7f0304e3,
        0x7f0304e4,
        0x7f0304e5,
        0x7f0304e9,
        0x7f0304ea,
        0x7f0304eb,
        0x7f03050c,
        0x7f03050d,
        0x7f03050e,
        0x7f030513,
        0x7f030514,
        0x7f030515
    };

    /**
     * Three consecutive ids; entry i is 0x7f030437 + i for i from 0 to 2.
     */
    public static final int[] ATTRS_7F030437 = {
        0x7f030437,
        0x7f030438,
        0x7f030439
    };

    /**
     * Ten entries: 0x0101011f, then nine 0x7f03 ids. 0x7f03004f at index 3 is one that
     * ATTRS_7F03004B skips.
     */
    public static final int[] ATTRS_0101011F_10 = {
        0x0101011f,
        0x7f030024,
        0x7f030035,
        0x7f03004f,
        0x7f030052,
        0x7f030053,
        0x7f0301dc,
        0x7f030355,
        0x7f030414,
        0x7f03041c
    };

    /**
     * Five entries: four 0x0101 ids, then 0x7f0303d2, which is index 22 of ATTRS_7F030049_29.
     */
    public static final int[] ATTRS_010100B2 = {
        0x010100b2,
        0x01010176,
        0x0101017b,
        0x01010262,
        0x7f0303d2
    };

    /**
     * Two entries; index 1 is the first entry of ATTRS_7F030142.
     */
    public static final int[] ATTRS_010100D0_TO_7F030142 = {
        0x010100d0,
        0x7f030142
    };

    /**
     * A separate array with exactly the ids of ATTRS_0101011C_FIRST in the same order, so
     * Arrays.equals on the two is true and == is false.
     */
    public static final int[] ATTRS_0101011C_SECOND = {
        0x0101011c,
        0x01010194,
        0x01010195,
        0x01010196,
        0x0101030c,
        0x0101030d
    };

    /**
     * Single id, also index 0 of ATTRS_01010199_4 and index 1 of ATTRS_010100D0_TO_01010199.
     */
    public static final int[] ATTRS_01010199_1 = {
        0x01010199
    };

    /**
     * Single id; only index 0 is valid.
     */
    public static final int[] ATTRS_7F0301B4 = {
        0x7f0301b4
    };

    /**
     * Has 14 entries: three 0x0101 ids, then eleven 0x7f03 ids, with 0x7f0304de to 0x7f0304e0 at
     * indexes 8 to 10.
     */
    public static final int[] ATTRS_01010124 = {
        0x01010124,
        0x01010125,
        0x01010142,
        0x7f030429,
        0x7f03043e,
        0x7f03046c,
        0x7f03046d,
        0x7f03046f,
        0x7f0304de,
        0x7f0304df,
        0x7f0304e0,
        0x7f03050b,
        0x7f030517,
        0x7f030518
    };

    /**
     * Single id, also the last entry of ATTRS_01010107_11 and of ATTRS_7F03009A.
     */
    public static final int[] ATTRS_7F030526 = {
        0x7f030526
    };

    /**
     * Three entries. 0x01010002 at index 0 is also the first entry of ATTRS_01010002_23, which
     * shares no other id with this array.
     */
    public static final int[] ATTRS_01010002_3 = {
        0x01010002,
        0x010100f2,
        0x0101014f
    };

    /**
     * Has 27 entries. 0x7f030470 to 0x7f030485 fill indexes 0 to 21, and 0x7f030486 and 0x7f030489
     * are skipped, so 0x7f030487 is index 22 and 0x7f03048a index 24.
     */
    public static final int[] ATTRS_7F030470 = {
        0x7f030470,
        0x7f030471,
        0x7f030472,
        0x7f030473,
        0x7f030474,
        0x7f030475,
        0x7f030476,
        0x7f030477,
        0x7f030478,
        0x7f030479,
        0x7f03047a,
        0x7f03047b,
        0x7f03047c,
        0x7f03047d,
        0x7f03047e,
        0x7f03047f,
        0x7f030480,
        0x7f030481,
        0x7f030482,
        0x7f030483,
        0x7f030484,
        0x7f030485,
        0x7f030487,
        0x7f030488,
        0x7f03048a,
        0x7f03048b,
        0x7f03048c
    };

    /**
     * Has 16 entries: twelve 0x0101 ids at indexes 0 to 11, starting with the consecutive ids
     * 0x01010095 to 0x01010098, then four 0x7f03 ids.
     */
    public static final int[] ATTRS_01010095_16 = {
        0x01010095,
        0x01010096,
        0x01010097,
        0x01010098,
        0x0101009a,
        0x0101009b,
        0x01010161,
        0x01010162,
        0x01010163,
        0x01010164,
        0x010103ac,
        0x01010585,
        0x7f03023c,
        0x7f030245,
        0x7f030491,
        0x7f0304c8
    };

    /**
     * Has 14 entries: nine 0x0101 ids at indexes 0 to 8, then five 0x7f03 ids starting with
     * 0x7f030076 at index 9.
     */
    public static final int[] ATTRS_01010095_14 = {
        0x01010095,
        0x01010096,
        0x01010097,
        0x0101014f,
        0x01010161,
        0x01010162,
        0x01010163,
        0x01010164,
        0x010103ac,
        0x7f030076,
        0x7f030077,
        0x7f0304bf,
        0x7f0304c9,
        0x7f0304ca
    };

    /**
     * Single id; only index 0 is valid.
     */
    public static final int[] ATTRS_7F0304C3 = {
        0x7f0304c3
    };

    /**
     * Seven 0x0101 ids at indexes 0 to 6, then 0x7f030080 to 0x7f03008a, eleven consecutive ids,
     * at indexes 7 to 17.
     */
    public static final int[] ATTRS_0101000E_74 = {
        0x0101000e,
        0x0101009a,
        0x0101011f,
        0x0101013f,
        0x01010150,
        0x01010157,
        0x0101015a,
        0x7f030080,
        0x7f030081,
        0x7f030082,
        0x7f030083,
        0x7f030084,
        0x7f030085,
        0x7f030086,
        0x7f030087,
        0x7f030088,
        0x7f030089,
        0x7f03008a,
        0x7f030163,
        0x7f030164,
        0x7f030165,
        0x7f030166,
        0x7f030167,
        0x7f030168,
        0x7f03019d,
        0x7f03019e,
        0x7f0301e2,
        0x7f0301e3,
        0x7f0301e4,
        0x7f0301e5,
        0x7f0301e6,
        0x7f0301e7,
        0x7f0301e8,
        0x7f0301e9,
        0x7f0301ee,
        0x7f0301ef,
        0x7f0301f0,
        0x7f0301f1,
        0x7f0301f2,
        0x7f0301f3,
        0x7f0301f5,
        0x7f0301f6,
        0x7f0301f9,
        0x7f030262,
        0x7f030263,
        0x7f030264,
        0x7f030265,
        0x7f03026b,
        0x7f03026c,
        0x7f03026d,
        0x7f03026e,
        0x7f0303be,
        0x7f0303bf,
        0x7f0303c0,
        0x7f0303c1,
        0x7f0303c2,
        0x7f0303cb,
        0x7f0303cc,
        0x7f0303cd,
        0x7f0303d4,
        0x7f0303d5,
        0x7f0303d6,
        0x7f030414,
        0x7f03041c,
        0x7f030447,
        0x7f030448,
        0x7f030449,
        0x7f03044a,
        0x7f03044b,
        0x7f03044c,
        0x7f03044d,
        0x7f030468,
        0x7f030469,
        0x7f03046a
    };

    /**
     * Three entries. The adjacent ids at indexes 1 and 2 are not in ATTRS_0101000E_74, which jumps
     * from 0x7f0301e9 to 0x7f0301ee.
     */
    public static final int[] ATTRS_01010034_TO_7F0301EB = {
        0x01010034,
        0x7f0301ea,
        0x7f0301eb
    };

    /**
     * Has 30 entries. 0x7f030145 to 0x7f03014a at indexes 5 to 10 are the six ids that
     * ATTRS_7F030049_29 holds at indexes 3 to 8.
     */
    public static final int[] ATTRS_010100AF_30 = {
        0x010100af,
        0x01010140,
        0x7f030092,
        0x7f0300f2,
        0x7f0300f3,
        0x7f030145,
        0x7f030146,
        0x7f030147,
        0x7f030148,
        0x7f030149,
        0x7f03014a,
        0x7f03031d,
        0x7f03031f,
        0x7f030356,
        0x7f03035f,
        0x7f03039d,
        0x7f03039e,
        0x7f0303d2,
        0x7f030463,
        0x7f030465,
        0x7f030466,
        0x7f0304ef,
        0x7f0304f3,
        0x7f0304f4,
        0x7f0304f5,
        0x7f0304f6,
        0x7f0304f7,
        0x7f0304f8,
        0x7f0304fa,
        0x7f0304fb
    };

    /**
     * Nine entries: seven 0x0101 ids, then 0x7f030052 and 0x7f030426.
     */
    public static final int[] ATTRS_01010034_9 = {
        0x01010034,
        0x01010098,
        0x010100d5,
        0x010100f6,
        0x0101013f,
        0x01010140,
        0x0101014f,
        0x7f030052,
        0x7f030426
    };

    /**
     * Twelve entries: 0x01010320 to 0x01010328, nine consecutive ids, at indexes 0 to 8, and
     * 0x7f030519, the only 0x7f03 id, at index 11.
     */
    public static final int[] ATTRS_01010320 = {
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f030519
    };

    /**
     * Eleven entries: 0x010100d0, then ten 0x7f03 ids. 0x7f0301d7, 0x7f030393, 0x7f0303c3 and
     * 0x7f03051a also occur in ATTRS_010100D0_15.
     */
    public static final int[] ATTRS_010100D0_11 = {
        0x010100d0,
        0x7f030045,
        0x7f03013e,
        0x7f03013f,
        0x7f0301d7,
        0x7f0302c0,
        0x7f030393,
        0x7f0303c3,
        0x7f030446,
        0x7f03051a,
        0x7f03051c
    };

    /**
     * Has 13 entries, ending in two runs of four consecutive ids: 0x7f0303d9 to 0x7f0303dc at
     * indexes 5 to 8 and 0x7f03040a to 0x7f03040d at 9 to 12.
     */
    public static final int[] ATTRS_7F03004A = {
        0x7f03004a,
        0x7f030157,
        0x7f0302b5,
        0x7f0302b6,
        0x7f0302b9,
        0x7f0303d9,
        0x7f0303da,
        0x7f0303db,
        0x7f0303dc,
        0x7f03040a,
        0x7f03040b,
        0x7f03040c,
        0x7f03040d
    };

    /**
     * Five entries: 0x7f030142, then 0x7f0303f7 to 0x7f0303fa.
     */
    public static final int[] ATTRS_7F030142 = {
        0x7f030142,
        0x7f0303f7,
        0x7f0303f8,
        0x7f0303f9,
        0x7f0303fa
    };

    /**
     * Five entries. 0x7f0303b4 and 0x7f0303b7 are the two ids ATTRS_7F030322 leaves out between
     * 0x7f0303b3 and 0x7f0303b8.
     */
    public static final int[] ATTRS_01010000 = {
        0x01010000,
        0x010100da,
        0x7f0303b4,
        0x7f0303b7,
        0x7f0304d2
    };

    /**
     * Three entries: 0x010100d4, then the adjacent pair 0x7f030052 and 0x7f030053, which
     * ATTRS_010100D4_22 holds at indexes 6 and 7.
     */
    public static final int[] ATTRS_010100D4_3 = {
        0x010100d4,
        0x7f030052,
        0x7f030053
    };

    /**
     * Single id, the index-0 entry of every longer array here whose name starts with 010100C4.
     */
    public static final int[] ATTRS_010100C4_1 = {
        0x010100c4
    };

    /**
     * Three 0x0101 ids. Index 0 matches the other arrays starting with 0x010100d0, and indexes 1
     * and 2 hold two adjacent ids.
     */
    public static final int[] ATTRS_010100D0_3 = {
        0x010100d0,
        0x010100f2,
        0x010100f3
    };

    /**
     * Has 15 entries. 0x7f030000 and 0x7f030001 sit at indexes 1 and 2, so the 0x7f03 part starts
     * right after the single 0x0101 id.
     */
    public static final int[] ATTRS_010100D0_15 = {
        0x010100d0,
        0x7f030000,
        0x7f030001,
        0x7f0300e4,
        0x7f0301d7,
        0x7f03027d,
        0x7f03027e,
        0x7f030393,
        0x7f030398,
        0x7f0303ae,
        0x7f0303c3,
        0x7f030413,
        0x7f03051a,
        0x7f030523,
        0x7f03052b
    };

    /**
     * Single id, also found in ATTRS_010100C4_115 between 0x7f0300e3 and 0x7f030140.
     */
    public static final int[] ATTRS_7F03013D = {
        0x7f03013d
    };

    /**
     * Attributes of the splash's particle view, named for its use rather than its first id.
     * ParticleView reads its stage durations at index 6, android:duration (0x01010198).
     */
    public static final int[] ErrorAttrs = {
        0x01010095,
        0x01010098,
        0x010100d4,
        0x01010141,
        0x0101014f,
        0x01010197,
        0x01010198
    };
}
