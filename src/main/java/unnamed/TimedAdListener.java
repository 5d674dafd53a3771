/*
 * Implements every AdListener2 callback as a body that reads the clock twice and prints the
 * difference only if it exceeds a fixed constant. No callback keeps state, forwards the event or
 * reads its argument. An instance therefore accepts all ad events without acting on them, and a
 * subclass can override only the callbacks it needs.
 */
package unnamed;

public class TimedAdListener implements AdListener2 {

    @Override
    public void onAdEvent(Object event) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        // startTime and duration are local to each call, so callbacks running at the same time
        // share no timing state.
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String error) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShowFailed() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShowed() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardFinish() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStimulateSuccess() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoFinish() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495594L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

}
