/*
 * Drives the drama component end to end under Robolectric: each test takes a service from the
 * ComponentManager singleton, makes a request with a Kotlin callback, then runs the main looper so
 * that the queued answers reach the callback. Privacy consent is set before every test. The first
 * test also initializes the SDK through the service before it makes a request. Results are checked
 * against the SDK object that each DramaInfo or DramaItem carries, so the tests hold for whatever
 * dramas the SDK returns.
 */
package com.hh.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.dp.DPDrama;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.thridggsdk.IThirdGGSdkService;
import com.telmeno.core.contentsdk.base.module.LoaderCreatorModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.module.SceneModule;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaEpisode;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaItem;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage;
import com.syvetor.basis.utils.ConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import unnamed.DramaInfo;

/**
 * The content SDK service as the drama screens reach it: ComponentManager hands out ThirdGGSdkService, which asks
 * the Pangle DP and Kuaishou tube stand-ins and hands their dramas back to the caller's callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class PangleDramaServiceTest {

    private Application app;

    @Before
    public void setUp() {
        // Robolectric supplies the application, and it is taken again before each test.
        app = RuntimeEnvironment.getApplication();
        // Consent is recorded before every test, so each request below runs with ConfigManager
        // reporting the privacy agreement as given.
        ConfigManager.getInstance().setPrivacyAgreed();
    }

    /**
     * Advances the main looper's clock by one second and runs every task due in that window,
     * delayed ones included. Answers are posted to the main looper, so each check that follows a
     * request needs this call first.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void dramaListByIdsComesBackThroughTheDramaService() {
        ComponentManager components = ComponentManager.Companion.getInstance();
        IThirdGGSdkService service = components.getThirdSdkService();
        // The concrete class is checked by name, and the next line checks that the drama component
        // is that same object, so both getters share one instance.
        assertEquals("com.hh.pangle.provider.ThirdGGSdkService", service.getClass().getName());
        assertSame(service, components.getDramaComponent());
        // The SDK is initialized through the service, and the looper is run so that any init work
        // it posted finishes before the request.
        service.initSdk(app);
        idle();

        List<DramaInfo> got = new ArrayList<>();
        // A one-element array lets the lambda count its calls, because locals captured by a lambda
        // must be effectively final.
        int[] calls = {0};
        components.getDramaComponent().requestDramaList(app, new ArrayList<>(Arrays.asList(1004L, 1002L)), list -> {
            calls[0]++;
            got.addAll(list);
            return Unit.INSTANCE;
        });
        // The count is still zero before idling: the callback is posted rather than run inline, so
        // it never runs on the caller's stack.
        assertEquals(0, calls[0]);
        idle();

        // One callback carries the whole answer, with one drama for each of the two requested ids.
        assertEquals(1, calls[0]);
        assertEquals(2, got.size());
        DramaInfo first = got.get(0);
        // extraData holds the SDK's DPDrama, and id, title, total and desc (as description) are
        // copied from it.
        DPDrama drama = (DPDrama) first.extraData;
        assertEquals(drama.id, first.id);
        assertEquals(drama.title, first.title);
        assertEquals(drama.total, first.total);
        assertEquals(drama.desc, first.description);
        // The order of the dramas is not fixed, so the test checks only that each id was requested
        // and that the two ids differ.
        assertTrue(first.id == 1002L || first.id == 1004L);
        assertFalse(got.get(0).id == got.get(1).id);
    }

    @Test
    public void contentSdkModulesWithoutTheirOwnClassGetTheirDefaultModule() {
        assertNotNull(ModuleRegistry.getModule(LoaderCreatorModule.class));
        assertNotNull(ModuleRegistry.getModule(SceneModule.class));
    }

    @Test
    public void allDramasArePagedUntilAnEmptyPage() {
        List<DramaInfo> got = new ArrayList<>();
        // The lambda appends on every call, so the test passes whether the pages come back in one
        // callback or in several.
        ComponentManager.Companion.getInstance().getDramaComponent().requestAllDramaList(app, list -> {
            got.addAll(list);
            return Unit.INSTANCE;
        });
        idle();
        assertTrue(got.size() >= 2);
        for (DramaInfo info : got) {
            assertNotNull(info.title);
            assertTrue(info.extraData instanceof DPDrama);
        }
    }

    @Test
    public void kuaishouDramasComeBackAsDramaItemsAndTheirPageAsDramaEpisodes() {
        IThirdGGSdkService.DramaKSService ks = ComponentManager.Companion.getInstance().getDramaKsService();
        List<DramaItem> items = new ArrayList<>();
        ks.requestDramaPage(app, 1L, 1, 2, list -> {
            items.addAll(list);
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(2, items.size());
        DramaItem item = items.get(0);
        // channelData keeps the SDK's KSTubeChannelData, and tubeId, tubeName and
        // totalEpisodeCount are copied from it.
        KSTubeChannelData tube = (KSTubeChannelData) item.channelData;
        assertEquals(tube.tubeId, item.tubeId);
        assertEquals(tube.tubeName, item.tubeName);
        assertEquals(tube.totalEpisodeCount, item.totalEpisodeCount);

        List<DramaEpisode> entered = new ArrayList<>();
        // Only page entry is recorded; the other three events are ignored.
        GZKsContentPage.ContentPageHandle page = ks.createContentPage(item, new GZKsContentPage.ContentPageListener() {
            @Override
            public void onPageEnter(DramaEpisode dramaEpisode) {
                entered.add(dramaEpisode);
            }

            @Override
            public void onPageLeave(DramaEpisode dramaEpisode) {
            }

            @Override
            public void onPagePause(DramaEpisode dramaEpisode) {
            }

            @Override
            public void onPageResume(DramaEpisode dramaEpisode) {
            }
        }, null, null);
        Fragment fragment = page.getFragment();
        assertNotNull(fragment);

        // The page fragment needs a resumed host activity to run its lifecycle, and setup() takes
        // the activity through create, start and resume.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The fragment transaction finds the container by this id, so the view must carry one.
        container.setId(0x7f0affee);
        activity.setContentView(container);
        // commitNow attaches the fragment synchronously, and the idle call that follows lets the
        // page post its enter event.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        idle();

        assertFalse(entered.isEmpty());
        DramaEpisode episode = entered.get(0);
        assertNotNull(episode.episodeInfo);
        // The episode info repeats the tube's id and name, and episode numbers start at 1.
        assertEquals(tube.tubeId, episode.episodeInfo.dramaId);
        assertEquals(tube.tubeName, episode.episodeInfo.title);
        assertTrue(episode.episodeInfo.episodeNo >= 1);
        assertNotNull(episode.contentItem);
    }
}
