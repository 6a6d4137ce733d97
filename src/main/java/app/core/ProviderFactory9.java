/*
 * Builds a new AdRequestLoader3 on every get() from four providers: ad config, a string
 * identifier, an adapter and a common config. Only bwProvider is read through get(). The other
 * three are cast to concrete holder types and read directly, so callers must pass those types.
 */
package app.core;

 public final class ProviderFactory9 implements Factory<AdRequestLoader3> {
    // 配置文件
    public final Provider2<AdConfig> qhProvider;
    // 标识符
    public final Provider2<String> stringProvider;
    // 广告
    public final Provider2<AdAdapter> bwProvider;
    // 公共配置
    public final Provider2<CommonConfig> uhProvider;

    @Override
    public final AdRequestLoader3 get() {
        // This throws ClassCastException unless qhProvider is an AdConfigHolder; the same applies
        // to stringProvider as RequestState and uhProvider as CommonResponseHolder.
        AdConfig qh = ((AdConfigHolder) qhProvider).getAdConfig();
        // 标识符
        String preconditions = ((RequestState) stringProvider).config.value;
        // 广告适配器
        AdAdapter bw = bwProvider.get();
        // 配置文件
        CommonConfig uh = ((CommonResponseHolder) uhProvider).getCommonConfig();
        // 生成广告加载器
        AdRequestLoader3 loader = new AdRequestLoader3(qh, preconditions, bw, uh);
        return loader;
    }

    // 构造函数初始化
    public ProviderFactory9(Provider2<AdConfig> qhProv, Provider2<String> stringProv, Provider2<AdAdapter> bwProv, Provider2<CommonConfig> uhProv) {
        this.qhProvider = qhProv;
        this.stringProvider = stringProv;
        this.bwProvider = bwProv;
        this.uhProvider = uhProv;
    }
}
