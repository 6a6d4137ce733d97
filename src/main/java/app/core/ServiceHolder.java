/*
 * Holds one CodedIOException reference, named service, fixed at construction.
 */
package app.core;

//定义一个持有者类，专门用于接收服务实例
public final class ServiceHolder {
    public final CodedIOException service;

    public ServiceHolder(CodedIOException service) {
        this.service = service;
    }
}
