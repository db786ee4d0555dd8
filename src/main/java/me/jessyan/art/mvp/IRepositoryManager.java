package me.jessyan.art.mvp;

/**
 * Hands out repositories and Retrofit services, one of each class.
 */
public interface IRepositoryManager {

    <T extends IModel> T obtainRepository(Class<T> repository);

    <T> T obtainRetrofitService(Class<T> service);
}
