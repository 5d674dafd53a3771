/*
 * Groups shared constants into nested interfaces: four small integer codes, and three sets of
 * strings that StringDecoder.decode builds from a pair of byte arrays each. Readers use the nested
 * interfaces directly, and nothing here holds mutable state.
 */
package com.syvetor.web;

public interface StringLookup {
    /**
     * These fields are implicitly public static final constant variables, so the compiler copies
     * their values into every class that reads them, and changing one requires recompiling those
     * readers.
     */
    public interface IntCodes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
    }

    /**
     * These strings are not compile-time constants, so decode runs once, in declaration order,
     * when this interface is first initialized; if it throws, initialization fails with
     * ExceptionInInitializerError and later reads fail with NoClassDefFoundError.
     */
    public interface EncodedKeys {
        String keyOne = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String keyTwo = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String keyThree = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    /**
     * Each nested interface initializes on its own, so these decode calls run only when a name is
     * first read.
     */
    public interface EncodedNames {
        String nameOne = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String nameTwo = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String nameThree = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    /**
     * All fifteen labels follow the same pattern, each decoded from its own pair of arrays at
     * first use.
     */
    public interface EncodedLabels {
        String labelOne = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelTwo = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelThree = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelFour = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelFive = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelSix = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelSeven = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelEight = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelNine = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelTen = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelEleven = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelTwelve = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelThirteen = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelFourteen = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String labelFifteen = com.syvetor.vipgift.StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }
}
