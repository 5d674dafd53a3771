/*
 * Lazily builds and caches one instance per service interface, keyed by the interface class, and
 * every typed getter goes through obtain. obtain reads the cache under a lock, calls create
 * outside it, and keeps whichever instance was stored first. create picks the implementation,
 * inits business services with a context, and for alias interfaces fetches another type's object
 * through obtain, so several keys share one instance. resetComponent drops a whole group of keys
 * and rebuilds only its first type. The manager itself is one lazy, synchronized singleton.
 */
package com.syvetor.basis.componentprovider

import android.content.Context
import com.syvetor.basis.componentprovider.account.AccountService
import com.syvetor.basis.componentprovider.account.IAccountProvider
import com.syvetor.basis.componentprovider.account.IAccountService
import com.syvetor.basis.componentprovider.account.ILoginProvider
import com.syvetor.basis.componentprovider.account.IUser
import com.syvetor.basis.componentprovider.account.IUserProvider
import com.syvetor.basis.componentprovider.account.UserProvider
import com.syvetor.basis.componentprovider.account.IUserService
import com.syvetor.basis.componentprovider.account.IVipService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.push.PushService
import com.syvetor.basis.componentprovider.syh.IAdProvider
import com.syvetor.basis.componentprovider.syh.ISyhComponent
import com.syvetor.basis.componentprovider.syh.ISyhInnerBuyService
import com.syvetor.basis.componentprovider.thridggsdk.IThirdGGSdkService
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.basis.utils.AppContextHolder

/**
 * Hands out the app's components and services. Each is created once, on first use; providers are
 * initialised with the application context, as ARouter would do.
 */
class ComponentManager private constructor() {

    /**
     * Maps each requested interface to its instance; alias keys point at their source's object,
     * and every read or write happens under a lock on this map.
     */
    private val services = HashMap<Class<*>, Any>()

    /**
     * Goes through obtain on each read; only the first read builds the instance, and later reads
     * hit the cache.
     */
    val abTest: IAbTest
        get() = obtain(IAbTest::class.java)

    val mainService: IMainService
        get() = obtain(IMainService::class.java)

    fun getAppContext(): Context = AppContextHolder.getContext()

    fun getMainBusinessService(): IMainBusinessService = obtain(IMainBusinessService::class.java)

    fun getWebBusinessService(): IWebBusinessService = obtain(IWebBusinessService::class.java)

    fun getThirdSdkService(): IThirdGGSdkService = obtain(IThirdGGSdkService::class.java)

    /**
     * Returns the content SDK service object itself, cast to this sub-interface, so it shares
     * state with getThirdSdkService.
     */
    fun getNewsService(): IThirdGGSdkService.NewsService = obtain(IThirdGGSdkService.NewsService::class.java)

    fun getDrawWidgetService(): IThirdGGSdkService.DrawService = obtain(IThirdGGSdkService.DrawService::class.java)

    fun getDramaKsService(): IThirdGGSdkService.DramaKSService = obtain(IThirdGGSdkService.DramaKSService::class.java)

    fun getDramaComponent(): IThirdGGSdkService.DramaService = obtain(IThirdGGSdkService.DramaService::class.java)

    fun getAdProvider(): IAdProvider = obtain(IAdProvider::class.java)

    fun getSyhComponent(): ISyhComponent = obtain(ISyhComponent::class.java)

    fun getInnerBuyService(): ISyhInnerBuyService = obtain(ISyhInnerBuyService::class.java)

    fun getAccountService(): IAccountService = obtain(IAccountService::class.java)

    /**
     * This, getUserService and getLoginProvider return the account service object under other
     * interfaces.
     */
    fun getAccountProvider(): IAccountProvider = obtain(IAccountProvider::class.java)

    fun getUserService(): IUserService = obtain(IUserService::class.java)

    fun getUserProvider(): IUserProvider = obtain(IUserProvider::class.java)

    fun getLoginProvider(): ILoginProvider = obtain(ILoginProvider::class.java)

    fun getUser(): IUser = obtain(IUser::class.java)

    fun getVipService(): IVipService = obtain(IVipService::class.java)

    fun getPushProvider(): IPushService = obtain(IPushService::class.java)

    fun getStatisticsProvider(): IStatisticsProvider = obtain(IStatisticsProvider::class.java)

    fun getSwitchProvider(): ISwitchProvider = obtain(ISwitchProvider::class.java)

    fun getCommonProvider(): ICommonProvider = obtain(ICommonProvider::class.java)

    fun getBaseInfoProvider(): IBaseInfoProvider = obtain(IBaseInfoProvider::class.java)

    fun getServiceProvider(): IServiceProvider = obtain(IServiceProvider::class.java)

    fun getTimeProvider(): ITimeProvider = obtain(ITimeProvider::class.java)

    fun getWarmUpProvider(): IWarmUpProvider = obtain(IWarmUpProvider::class.java)

    fun getStateProvider(): IStateProvider = obtain(IStateProvider::class.java)

    fun getRouter(): IRouterProvider = obtain(IRouterProvider::class.java)

    fun getContentSdkProvider(): IContentSdkProvider = obtain(IContentSdkProvider::class.java)

    fun getNewsProvider(): INewsProvider = obtain(INewsProvider::class.java)

    fun getContentProvider(): IContentProvider = obtain(IContentProvider::class.java)

    fun getAppService(): IAppService = obtain(IAppService::class.java)

    fun getThreadPool(): IThreadPool = obtain(IThreadPool::class.java)

    fun getTaskProvider(): ITaskProvider = obtain(ITaskProvider::class.java)

    /**
     * Replaces the instance of one component with a new one initialised with the given context.
     */
    fun resetComponent(context: Context, componentId: Int) {
        // Unknown ids return at once without touching the cache; for 1000006 the list holds the
        // content SDK service and its four sub-interfaces.
        val types = componentTypes[componentId] ?: return
        // Every key of the group is dropped, so the alias keys stop pointing at the old object.
        synchronized(services) {
            types.forEach { services.remove(it) }
        }
        // Only the first type is rebuilt, with the caller's context passed to init; if create
        // yields null, the group stays empty until the next obtain.
        val fresh = create(types[0], context) ?: return
        synchronized(services) {
            // Aliases are not stored here: the next getNewsService or similar call misses the
            // cache, and create casts this fresh object.
            services[types[0]] = fresh
        }
    }

    /**
     * The cast is unchecked because of erasure; it holds because each entry is stored under the
     * type create built it for.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> obtain(type: Class<T>): T {
        synchronized(services) {
            services[type]?.let { return it as T }
        }
        // obtain always passes a null context, so init falls back to the application context.
        val created = create(type, null) ?: throw IllegalStateException(type.name)
        synchronized(services) {
            // Another thread may have stored an instance meanwhile; that one is returned, and the
            // one built here is dropped after its init already ran.
            val known = services[type]
            if (known != null) {
                return known as T
            }
            services[type] = created
        }
        return created as T
    }

    /**
     * Creates the component behind a type; a provider is initialised with the given context, else the
     * application's. Only the state provider, which no compiled code asks for, has no entry: asking for it throws,
     * naming the type.
     */
    private fun create(type: Class<*>, context: Context?): Any? {
        // There are three kinds of branch: business services built and inited with a context,
        // aliases that reuse another type's cached object through type.cast, and plain
        // constructors or library singletons.
        return when (type) {
            // context is null except when resetComponent passes one; init then gets
            // getAppContext().
            IMainBusinessService::class.java -> createMainBusinessService()?.also { it.init(context ?: getAppContext()) }
            IWebBusinessService::class.java -> createWebBusinessService()?.also { it.init(context ?: getAppContext()) }
            IThirdGGSdkService::class.java -> createThirdGGSdkService().also { it.init(context ?: getAppContext()) }
            IContentSdkProvider::class.java -> ContentSdkProvider()
            IContentProvider::class.java -> ChannelContentProvider()
            INewsProvider::class.java -> NewsProvider()
            // All four resolve to the content SDK service object; type.cast throws
            // ClassCastException if that object does not implement the requested interface.
            IThirdGGSdkService.NewsService::class.java,
            IThirdGGSdkService.DrawService::class.java,
            IThirdGGSdkService.DramaKSService::class.java,
            IThirdGGSdkService.DramaService::class.java -> type.cast(obtain(IThirdGGSdkService::class.java))
            // AccountService implements all three, so the cache holds one account object under
            // four keys.
            IAccountProvider::class.java,
            IUserService::class.java,
            ILoginProvider::class.java -> type.cast(obtain(IAccountService::class.java))
            // The returned singleton is stored as is, without the type.cast check the alias
            // branches get.
            IVipService::class.java -> com.syvetor.drama.datacenter.DataCenter.getInstance()
            IThreadPool::class.java,
            ITaskProvider::class.java -> type.cast(obtain(IMainService::class.java))
            IAppService::class.java -> type.cast(obtain(IContentSdkProvider::class.java))
            IAbTest::class.java -> com.syvetor.basis.utils.CaseNumberHelper.getInstance()
            ISyhComponent::class.java -> type.cast(obtain(IAdProvider::class.java))
            ISwitchProvider::class.java -> com.syvetor.basis.utils.RemoteConfig.getInstance()
            IStatisticsProvider::class.java -> com.telmeno.core.sensorsdata.SensorsDataTracker.getInstance()
            ICommonProvider::class.java -> CommonProvider()
            IUserProvider::class.java -> UserProvider()
            IAccountService::class.java -> AccountService()
            IServiceProvider::class.java -> ServiceProvider()
            IWarmUpProvider::class.java -> WarmUpProvider()
            ITimeProvider::class.java -> TimeProviderImpl()
            IBaseInfoProvider::class.java -> BaseInfoProvider()
            IPushService::class.java -> PushService()
            IMainService::class.java -> MainService()
            IRouterProvider::class.java -> com.syvetor.main.AppRouterProvider()
            IUser::class.java -> com.syvetor.main.AppUser()
            IAdProvider::class.java -> com.syvetor.syhsdk.SyhAdProvider()
            // Unlike the business services, this one takes its context in the constructor, with
            // the same fallback to the application context.
            ISyhInnerBuyService::class.java -> com.telmeno.core.support.functions.innerbuy.InnerBuyService(context ?: getAppContext())
            else -> null
        }
    }

    /** The main business service (its ARouter path is a hidden string, so it is created here). */
    private fun createMainBusinessService(): IMainBusinessService? = com.syvetor.drama.router.DramaMainBusinessService()

    /** The web business service (its ARouter path is a hidden string, so it is created here). */
    private fun createWebBusinessService(): IWebBusinessService? = com.syvetor.drama.router.DramaWebBusinessService()

    /** The content SDK service (its ARouter path is a hidden string, so it is created here). */
    private fun createThirdGGSdkService(): IThirdGGSdkService = com.hh.pangle.provider.ThirdGGSdkService()

    companion object {
        /** Id of the third-party content SDK component (see ThirdGGSdkService.resetComponent). */
        private const val COMPONENT_THIRD_SDK = 1000006

        // Groups of types reset together; the first entry of each list must be the type create
        // builds directly, since resetComponent rebuilds only that one.
        private val componentTypes: Map<Int, List<Class<*>>> = mapOf(
            COMPONENT_THIRD_SDK to listOf(
                IThirdGGSdkService::class.java,
                IThirdGGSdkService.NewsService::class.java,
                IThirdGGSdkService.DrawService::class.java,
                IThirdGGSdkService.DramaKSService::class.java,
                IThirdGGSdkService.DramaService::class.java
            )
        )

        // The single manager, built on first access under a lock; the three accessors below all
        // return it.
        private val holder: ComponentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ComponentManager() }

        // Renames the JVM getter to instance() so it does not clash with getInstance() below,
        // which Java callers reach through Companion.
        @get:JvmName("instance")
        val instance: ComponentManager
            get() = holder

        fun getInstance(): ComponentManager = holder

        fun get(): ComponentManager = holder
    }
}
