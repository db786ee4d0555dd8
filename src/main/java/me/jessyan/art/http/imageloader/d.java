package me.jessyan.art.http.imageloader;

public final class d implements a.a.b_2 {
  private final javax.a.a_2<a_2> a;
  
  public d(javax.a.a_2<a_2> strategyProvider) {  
    this.a = strategyProvider;
  }

  @Override
  public Object a() {
    return b();
  }

  public c b() {
   return a(a);
  }

  
  public static c a(javax.a.a_2<a_2> strategyProvider) {
    c instance = new c();
    e.a(instance, strategyProvider.a());
    return instance;
  }

  public static d b(javax.a.a_2<a_2> strategyProvider) {
    return new d(strategyProvider);
  }
}
