/*
 * Holds a set of request options (an endpoint, a numeric limit, six on/off flags and four
 * collaborator objects) that can only be created through the nested Builder. A caller starts with
 * builder(endpoint) and chains setters, each of which stores one value and returns the same
 * builder. It then calls build, which copies every builder field into a fresh RequestConfig. The
 * config has getters and no setters, so a built instance keeps the values it had at build time,
 * while the builder stays usable for further builds. Every method, getters and setters alike,
 * wraps its single read or write in the same wall-clock timing check.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

// Every method times its own work and prints the elapsed time once it passes a fixed threshold.
public final class RequestConfig {
  /**
   * These twelve fields are assigned only inside Builder.build, which can reach them because
   * Builder is nested in this class; no other shown code writes them after construction.
   */
  private Sink source;
  private boolean secure;
  private Header header;
  private boolean retry;
  private boolean logging;
  private boolean trimmed;
  /**
   * Defaults to 0 when setLimit is never called, because the builder's int field has no
   * initializer; no range is enforced, so a negative value passes through unchanged.
   */
  private int limit;
  /**
   * Comes from the argument to builder and is never checked, so a null endpoint is stored and
   * later returned as is.
   */
  private String endpoint;
  private Listener listener;
  private Loader loader;
  private boolean compressed;
  private boolean enabled;

  /**
   * Sole public way to start a config; the endpoint is fixed here because the builder offers no
   * setter for it.
   */
  public static Builder builder(String endpoint) {
    long startTime = System.currentTimeMillis();
    Builder builder = new Builder(endpoint);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return builder;
  }

  public String getEndpoint() {
    long startTime = System.currentTimeMillis();
    String endpoint = this.endpoint;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return endpoint;
  }

  public boolean isCompressed() {
    long startTime = System.currentTimeMillis();
    boolean compressed = this.compressed;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    return compressed;
  }

  /**
   * Returns the same Listener reference the builder held when build ran, or null if setListener
   * was never called.
   */
  public Listener getListener() {
    long startTime = System.currentTimeMillis();
    Listener listener = this.listener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return listener;
  }

  public boolean isRetry() {
    long startTime = System.currentTimeMillis();
    boolean retry = this.retry;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return retry;
  }

  public boolean isSecure() {
    long startTime = System.currentTimeMillis();
    boolean secure = this.secure;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return secure;
  }

  /**
   * Returns exactly what was passed to setLimit, e.g. setLimit(-5) gives -5, or 0 if it was never
   * set.
   */
  public int getLimit() {
    long startTime = System.currentTimeMillis();
    int limit = this.limit;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return limit;
  }

  /**
   * Returns the Header reference given to the builder; because the reference is shared rather than
   * duplicated, changes made to a mutable Header after build are visible here.
   */
  public Header getHeader() {
    long startTime = System.currentTimeMillis();
    Header header = this.header;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return header;
  }

  public boolean isTrimmed() {
    long startTime = System.currentTimeMillis();
    boolean trimmed = this.trimmed;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    return trimmed;
  }

  public boolean isEnabled() {
    long startTime = System.currentTimeMillis();
    boolean enabled = this.enabled;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    return enabled;
  }

  /**
   * Returns the Sink passed to setSource, or null when none was set.
   */
  public Sink getSource() {
    long startTime = System.currentTimeMillis();
    Sink source = this.source;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    return source;
  }

  public Loader getLoader() {
    long startTime = System.currentTimeMillis();
    Loader loader = this.loader;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return loader;
  }

  public boolean isLogging() {
    long startTime = System.currentTimeMillis();
    boolean logging = this.logging;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1697798501747L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return logging;
  }

  /**
   * Private, so instances come only from Builder.build and code outside this class cannot
   * construct a half-filled config.
   */
  private RequestConfig() {}

  /**
   * Collects pending values. With no setter calls, the built config is secure, retrying, logging,
   * compressed and enabled but not trimmed, has limit 0, and has null loader, listener, header and
   * source.
   */
  public static class Builder {
    private Loader loader;
    private Listener listener;
    private Header header;
    private Sink source;
    private int limit;
    private boolean retry = true;
    private boolean enabled = true;
    private boolean secure = true;
    private boolean logging = true;
    private boolean compressed = true;
    private boolean trimmed = false;
    /**
     * Final and set only by the constructor, so one builder always produces configs with the same
     * endpoint; a different endpoint needs a new builder.
     */
    private final String endpoint;

    /**
     * Private so only the static builder method in the outer class can create a Builder.
     */
    private Builder(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Like every setter here, it overwrites one pending value and returns this builder for
     * chaining; calling the same setter twice keeps the last value.
     */
    public Builder setSecure(boolean secure) {
      long startTime = System.currentTimeMillis();
      this.secure = secure;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setLimit(final int limit) {
      long startTime = System.currentTimeMillis();
      this.limit = limit;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      }
      return this;
    }

    /**
     * Stores the given Sink as the pending source; passing null clears a value set earlier.
     */
    public Builder setSource(Sink sink) {
      long startTime = System.currentTimeMillis();
      this.source = sink;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setRetry(boolean retry) {
      long startTime = System.currentTimeMillis();
      this.retry = retry;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      long startTime = System.currentTimeMillis();
      this.enabled = enabled;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    /**
     * Keeps the reference itself, so the Header object passed here is the one later returned by
     * getHeader.
     */
    public Builder setHeader(Header header) {
      long startTime = System.currentTimeMillis();
      this.header = header;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setLogging(boolean logging) {
      long startTime = System.currentTimeMillis();
      this.logging = logging;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      }
      return this;
    }

    public Builder setCompressed(boolean compressed) {
      long startTime = System.currentTimeMillis();
      this.compressed = compressed;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      }
      return this;
    }

    /**
     * Passing null here, or never calling it, leaves getListener returning null on the built
     * config.
     */
    public Builder setListener(Listener listener) {
      long startTime = System.currentTimeMillis();
      this.listener = listener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      }
      return this;
    }

    public Builder setLoader(Loader loader) {
      long startTime = System.currentTimeMillis();
      this.loader = loader;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      }
      return this;
    }

    /**
     * Copies all twelve fields at this moment. Primitives are copied by value and object fields
     * share their referenced objects, so later setter calls on this builder do not change a config
     * that was already built.
     */
    public RequestConfig build() {
      long startTime = System.currentTimeMillis();
      // A new instance on each call, so building twice from one builder yields two separate
      // configs with equal values.
      RequestConfig config = new RequestConfig();
      config.source = this.source;
      config.header = this.header;
      config.secure = this.secure;
      config.retry = this.retry;
      config.logging = this.logging;
      config.enabled = this.enabled;
      config.compressed = this.compressed;
      config.limit = this.limit;
      config.trimmed = this.trimmed;
      config.endpoint = this.endpoint;
      config.listener = this.listener;
      config.loader = this.loader;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return config;
    }

    /**
     * Although declared after build, this is an ordinary setter; it only affects configs built
     * after it is called, since build reads trimmed when it runs.
     */
    public Builder setTrimmed(boolean trimmed) {
      long startTime = System.currentTimeMillis();
      this.trimmed = trimmed;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1697798501746L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
      }
      return this;
    }
  }
}
