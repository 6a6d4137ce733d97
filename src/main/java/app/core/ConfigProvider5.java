/*
 * Supplies a loaded config as a future. It takes a new raw config future from the wrapped provider
 * and maps it through a ConfigTransform built on this object. That transform can reach the config
 * source, context and error reporting stored here. DirectExecutor.inlineExecutor is passed as the
 * executor for that step.
 */
package app.core;

import android.content.Context;

public final class ConfigProvider5 implements FutureProvider<LoadedConfig> {

    /**
     * 配置提供者
     */
    public final FutureProvider<RawConfig> caProvider;

    /**
     * 初始化
     */
    public final ConfigSource initializer;

    /**
     * 上下文
     */
    public final Context context;

    public final ErrorReporting executor;


    /**
     * Each call starts a fresh transform over a new caProvider.get(), and no result is cached
     * between calls.
     */
    @Override
    public final ListenableFuture<LoadedConfig> get() {
        // 完成转换
        return TaskUtils.transform(this.caProvider.get(),
                new ConfigTransform(this), DirectExecutor.inlineExecutor);
    }

    /**
     * 构造函数
     *
     * @param caProv      配置提供者
     * @param initializerIn 初始化
     * @param contextIn    上下文
     * @param executorIn    错误上报
     */
    public ConfigProvider5(FutureProviderImpl<RawConfig> caProv,
                           ConfigSource initializerIn,
                           Context contextIn,
                           ErrorReporting executorIn) {
        this.caProvider = caProv;
        this.initializer = initializerIn;
        this.context = contextIn;
        this.executor = executorIn;
    }
}
