/*
 * Holds the settings for one content request, made only through Builder: newBuilder fixes the
 * name, setListener and setPath are chained, and build copies the builder's values into a new
 * ContentRequest. useDefaultPath starts true and turns false once setPath is called. Every method
 * and getter times its one step with System.currentTimeMillis and prints the elapsed time plus a
 * decoded suffix only when it exceeds a fixed threshold; the result is returned unchanged either
 * way.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * Fields are private with getters only, so callers can read a request but cannot change it once
 * build has produced it.
 */
public final class ContentRequest {
    private ResultListener listener;
    private String name;
    private AdEventListener location;
    /**
     * Copied from the builder; true unless Builder.setPath was called before build.
     */
    private boolean useDefaultPath;
    private String path;

    public ResultListener getListener() {
        // Start time for the timing check that wraps the field read; the printed line has no
        // effect on the returned value.
        long currentTimeMillis = System.currentTimeMillis();
        ResultListener listener = this.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501742L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public String getName() {
        long currentTimeMillis = System.currentTimeMillis();
        String name = this.name;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501742L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public AdEventListener getLocation() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener location = this.location;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501742L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return location;
    }

    public boolean isUseDefaultPath() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean useDefaultPath = this.useDefaultPath;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501742L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return useDefaultPath;
    }

    public String getPath() {
        long currentTimeMillis = System.currentTimeMillis();
        String path = this.path;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501742L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * Private so that instances come only from Builder.build, which fills the fields directly.
     */
    private ContentRequest() {

    }

    /**
     * The name is fixed here and is final in Builder, so later calls on the builder cannot change
     * it.
     */
    public static Builder newBuilder(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder(name);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501742L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Static nested class with its own fields mirroring ContentRequest, so it can outlive and
     * produce several requests.
     */
    public static class Builder {
        public Builder setListener(ResultListener listener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.listener = listener;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798501742L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Any call to setPath turns off the default path, even with null: setPath(null) then build
         * gives path null and isUseDefaultPath false.
         */
        public Builder setPath(String path) {
            long currentTimeMillis = System.currentTimeMillis();
            this.path = path;
            this.useDefaultPath = false;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798501742L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call makes a fresh request from the current builder values, so setters called
         * afterwards do not change requests already built.
         */
        public ContentRequest build() {
            long currentTimeMillis = System.currentTimeMillis();
            ContentRequest request = new ContentRequest();
            request.listener = this.listener;
            request.name = this.name;
            request.path = this.path;
            request.useDefaultPath = useDefaultPath;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798501742L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * Final and set only by the constructor, which newBuilder calls.
         */
        private final String name;
        private ResultListener listener;
        private String path;
        /**
         * True until setPath is called, so a request built without setPath reports useDefaultPath
         * true.
         */
        private boolean useDefaultPath = true;

        private Builder(String name) {
            
            this.name = name;
        }
    }
}
