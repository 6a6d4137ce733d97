package app.core;

// 广告曝光监听器
public interface ImpressionListener {

    // 释放
    void onImpression();
}
