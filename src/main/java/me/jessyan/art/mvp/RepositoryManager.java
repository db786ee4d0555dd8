/*
 * Keeps one repository and one Retrofit service per class in two maps. Both obtain methods are
 * synchronized on this manager, so concurrent callers get the same instance. Repositories are
 * built by reflection through a constructor taking IRepositoryManager, and services through
 * Retrofit.create.
 */
package me.jessyan.art.mvp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds each repository through its constructor taking this manager, and each Retrofit service
 * from the app's Retrofit; both are kept for later calls.
 */
public class RepositoryManager implements IRepositoryManager {
    /**
     * Retrofit is taken from the provider only when a service is first created.
     */
    private final Provider<Retrofit> retrofit;
    private final Map<Class<?>, Object> repositories = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public synchronized <T extends IModel> T obtainRepository(Class<T> repository) {
        Object instance = repositories.get(repository);
        if (instance == null) {
            try {
                // The class needs a public constructor with exactly one IRepositoryManager
                // parameter. Any reflection failure is wrapped in a RuntimeException naming the
                // class.
                instance = repository.getConstructor(IRepositoryManager.class).newInstance(this);
            } catch (Exception e) {
                throw new RuntimeException("Unable to create repository " + repository.getName(), e);
            }
            repositories.put(repository, instance);
        }
        // Class.cast returns the typed instance without an unchecked cast.
        return repository.cast(instance);
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            // Each new service class asks the provider for Retrofit again, and the created proxy
            // is stored for later calls.
            instance = retrofit.get().create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
