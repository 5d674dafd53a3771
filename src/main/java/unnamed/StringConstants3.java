/*
 * Supplies ninety string fields, each set by one call to StringDecoder.decode with a pair of byte
 * arrays while the class initializes. Because each initializer is a method call rather than a
 * literal, none of the fields is a compile-time constant. The compiler therefore does not copy
 * their values into other classes, and any outside read of a field first triggers initialization
 * of this class. The calls run in declaration order, from decodedConstant01 to decodedConstant90,
 * on the thread that first initializes the class, and the JVM makes other threads wait until that
 * finishes.
 */
package unnamed;

/**
 * Holds string constants that are decoded when the class is loaded.
 */
public class StringConstants3 {
	/**
	 * Both arguments here, as in every field below, are empty array expressions written inline.
	 * Each call therefore gets its own fresh pair of arrays, and no array is shared between
	 * fields. The value decode returns becomes the field's value for as long as the class stays
	 * loaded, and final stops any later code from reassigning it.
	 */
	public final static String decodedConstant01 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	/**
	 * If this call or any other decode call throws, initialization stops at that field. The first
	 * access then fails with ExceptionInInitializerError, and every later access fails with
	 * NoClassDefFoundError. So no field of the class can be read, including the fields whose calls
	 * had already succeeded.
	 */
	public final static String decodedConstant02 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant03 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant04 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant05 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant06 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant07 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant08 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant09 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant10 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant11 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant12 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant13 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant14 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant15 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant16 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant17 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant18 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant19 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	/**
	 * No initializer here reads another field; each depends only on its own arguments. Inserting,
	 * removing or reordering fields changes only the order in which the decode calls run, as long
	 * as decode itself keeps no state between calls.
	 */
	public final static String decodedConstant20 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant21 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant22 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant23 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant24 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant25 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant26 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant27 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant28 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant29 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant30 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant31 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant32 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant33 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant34 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant35 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant36 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant37 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant38 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant39 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant40 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant41 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	/**
	 * The decoder is named through its fully qualified class name rather than an import. Its class
	 * must therefore be loadable when this class initializes. If it cannot be found, the failure
	 * appears at the first access to any field here, not at the point where the missing class is
	 * used.
	 */
	public final static String decodedConstant42 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant43 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant44 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant45 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant46 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant47 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant48 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant49 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant50 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant51 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant52 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant53 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant54 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant55 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant56 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant57 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant58 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant59 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant60 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant61 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant62 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant63 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant64 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant65 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant66 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	/**
	 * Callers read these fields as plain static reads. The decode work happens once per class
	 * loader, so repeated reads cost no further calls.
	 */
	public final static String decodedConstant67 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant68 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant69 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant70 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant71 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant72 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant73 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant74 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant75 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant76 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant77 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant78 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant79 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant80 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant81 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant82 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant83 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant84 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant85 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant86 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant87 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant88 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	public final static String decodedConstant89 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

	/**
	 * This is the last initializer to run. Once it returns, the class is fully initialized, and
	 * the JVM's initialization rules make all ninety values visible to every thread that uses the
	 * class afterwards, with no extra synchronization needed.
	 */
	public final static String decodedConstant90 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{ }, new byte[]{});

}
