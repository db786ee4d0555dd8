/*
 * Binds a File by taking one from an upstream provider, passing it through
 * GlobalModule.provideFile and rejecting a null result. The upstream provider is resolved on every
 * get(), so no value is kept.
 */
package me.jessyan.art.di;

import java.io.File;

import dagger.internal.Factory;
import me.jessyan.art.di.module.GlobalModule;
import dagger.internal.Preconditions;

public final class FileFactory implements Factory<File> {
  private final javax.inject.Provider<java.io.File> fileProvider;

  public FileFactory(javax.inject.Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public File get() {
    return provideFileInstance();
  }

  public static java.io.File provideFile(java.io.File file) {
      // The null check covers what GlobalModule.provideFile returns, not its input, which is
      // passed to it unchecked.
      return Preconditions.checkNotNull(
        GlobalModule.provideFile(file),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static java.io.File provideFileFromProvider(javax.inject.Provider<File> fileProvider) {
      return provideFile(fileProvider.get());
  }

  public File provideFileInstance() {
    return provideFileFromProvider(fileProvider);
  }

  public static FileFactory create(javax.inject.Provider<File> fileProvider) {
    return new FileFactory(fileProvider);
  }
}
