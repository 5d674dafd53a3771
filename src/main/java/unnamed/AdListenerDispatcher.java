/*
 * Fans each ad lifecycle callback out to an optional primary listener first and then to each
 * non-null entry of a listener list. Callbacks that exist only on IAdListener2 (extra reward,
 * stimulate failure, show failure with error info) reach only targets that implement IAdListener2,
 * chosen with instanceof. The primary listener can be swapped through setListener, while the list
 * is fixed at construction and may be null, in which case it is skipped. Every callback times
 * itself with wall-clock milliseconds and prints the elapsed time only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.AdReward;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class AdListenerDispatcher implements IAdListener2 {

    /**
     * Primary target, notified before any list entry; may be null, and setListener can replace it
     * at any time.
     */
    private IAdListener listener;
    /**
     * The constructor stores the caller's list itself, so entries the caller adds or removes later
     * take part in later dispatches.
     */
    private final List<IAdListener> listeners;

    /**
     * Starts with no primary target, so events reach only the list until setListener supplies one.
     */
    public AdListenerDispatcher(List<IAdListener> listeners) {
        this(null, listeners);
    }

    public void setListener(IAdListener listener) {
        // Replacing the primary target affects only callbacks dispatched after this call; the list
        // is untouched.
        long start = System.currentTimeMillis();
        this.listener = listener;
        long spend = System.currentTimeMillis() - start;
        // Prints the elapsed time only when it is above the fixed threshold; every callback below
        // ends with the same check.
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();
        // The primary listener runs before the loop, so for each event it is notified ahead of
        // every list entry.
        if (listener != null) {
            listener.onAdClicked();
        }
        if (listeners != null) {
            // The loop variable shadows the field, so inside the loop listener refers to the list
            // entry, not the primary target.
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClosed();
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdExtraReward(AdReward adReward) {
        long start = System.currentTimeMillis();
        // instanceof is false for null and for plain IAdListener targets, so those are skipped
        // without error.
        if (listener != null && listener instanceof IAdListener2) {
            ((IAdListener2) listener).onAdExtraReward(adReward);
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null && listener instanceof IAdListener2) {
                    ((IAdListener2) listener).onAdExtraReward(adReward);
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String errorMsg) {
        // errorMsg is passed to every target unchanged, including when it is null.
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdFailed(errorMsg);
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdFailed(errorMsg);
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdLoaded();
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShowFailed() {
        // Turns the no-argument failure into the error-info overload with code -500 and an empty
        // message, so each target gets the same handling as a failure that came with an ErrorInfo.
        long start = System.currentTimeMillis();
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setCode(-500);
        errorInfo.setMessage("");
        onAdShowFailed(errorInfo);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShowed() {
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdShowed();
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardFinish() {
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onRewardFinish();
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    listener.onRewardFinish();
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onSkippedVideo();
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStimulateFail(ErrorInfo errorInfo) {
        long start = System.currentTimeMillis();
        // Only IAdListener2 targets receive the ErrorInfo; plain IAdListener targets hear nothing
        // of this event.
        if (listener != null && listener instanceof IAdListener2) {
            ((IAdListener2) listener).onStimulateFail(errorInfo);
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null && listener instanceof IAdListener2) {
                    ((IAdListener2) listener).onStimulateFail(errorInfo);
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStimulateSuccess() {
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onStimulateSuccess();
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    listener.onStimulateSuccess();
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoFinish() {
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onVideoFinish();
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    listener.onVideoFinish();
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores both arguments as given; either may be null, and each callback checks for that before
     * dispatching.
     */
    public AdListenerDispatcher(IAdListener listener, List<IAdListener> listeners) {
        this.listener = listener;
        this.listeners = listeners;
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        // Each target first gets the error-info form when it implements IAdListener2, then the
        // no-argument form regardless, so an IAdListener2 target gets two calls for one failure.
        // These calls go to the targets, not to this dispatcher, so onAdShowFailed() here does not
        // recurse.
        long start = System.currentTimeMillis();
        if (listener != null) {
            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdShowFailed(errorInfo);
            }
            if (listener != null) {
                listener.onAdShowFailed();
            }
        }
        if (listeners != null) {
            for (IAdListener listener : listeners) {
                if (listener != null) {
                    if (listener instanceof IAdListener2) {
                        ((IAdListener2) listener).onAdShowFailed(errorInfo);
                    }
                    listener.onAdShowFailed();
                }
            }
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1697798495593L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
