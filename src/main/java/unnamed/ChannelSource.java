package unnamed;

/** The loader pool of one ad channel (named by the channel's source type). */
class ChannelSource extends AbstractAdLoaderPool {
    private final String channelName;

    ChannelSource(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }
}
