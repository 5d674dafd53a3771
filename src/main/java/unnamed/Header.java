package unnamed;

/**
 * The header part of a video content request ({@link RequestConfig#getHeader()}).
 */
public interface Header {
}
