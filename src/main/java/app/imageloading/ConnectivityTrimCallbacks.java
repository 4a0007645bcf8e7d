package app.imageloading;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.alarm.support.AlarmNotifier;
import app.compat.ColorUtils;
import app.imagecache.ImageLoader;
import app.imagecache2.CacheSourcePair;
import app.network.NetworkObserver;
import app.ui.MemoryCacheStore;
import app.util.BitmapUtils;

import java.lang.ref.WeakReference;

public final class ConnectivityTrimCallbacks implements ComponentCallbacks2 {
   public final WeakReference owner;
   public Context context;
   public NetworkObserver networkMonitor;
   public boolean isOnline;
   public boolean isShutdown;

   public ConnectivityTrimCallbacks(ImageLoader finalOwner) {
      this.owner = new WeakReference(finalOwner);
      this.isOnline = true;
   }

   public final synchronized void updateNetworkMonitor() {
      ImageLoader loader = (ImageLoader)this.owner.get();
      if (loader == null) {
         this.shutdown();
      } else if (this.networkMonitor == null) {
         NetworkObserver monitor;
         if (loader.options.networkObserverEnabled) {
            Context appContext = loader.context;
            ConnectivityManager connectivityManager = appContext.getSystemService(ConnectivityManager.class);
            if (connectivityManager != null && ColorUtils.checkPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
               try {
                  monitor = new BitmapUtils(connectivityManager, this);
               } catch (Exception e) {
                  monitor = new AlarmNotifier(4);
               }
            } else {
               monitor = new AlarmNotifier(4);
            }
         } else {
            monitor = new AlarmNotifier(4);
         }

         this.networkMonitor = monitor;
         this.isOnline = monitor.isEnabled();
      }
   }

   public final synchronized void shutdown() {
      if (!this.isShutdown) {
         this.isShutdown = true;
         Context registeredContext = this.context;
         if (registeredContext != null) {
            registeredContext.unregisterComponentCallbacks(this);
         }

         NetworkObserver monitor = this.networkMonitor;
         if (monitor != null) {
            monitor.shutdown();
         }

         this.owner.clear();
      }
   }

   @Override
   public final synchronized void onConfigurationChanged(Configuration configuration) {
      if ((ImageLoader)this.owner.get() == null) {
         this.shutdown();
      }

   }

   @Override
   public final synchronized void onLowMemory() {
      // 80 is TRIM_MEMORY_COMPLETE
      this.onTrimMemory(80);
   }

   @Override
   public final synchronized void onTrimMemory(int level) {
      ImageLoader loader = (ImageLoader)this.owner.get();
      if (loader == null) {
         this.shutdown();
      } else {
         CacheSourcePair pair = (CacheSourcePair)loader.cacheHolder.getValue();
         if (pair != null) {
            pair.cache.trimMemory(level);
            MemoryCacheStore store = pair.loader;
            synchronized (store) {
               // level 20 (UI hidden) keeps the store
               if (level >= 10 && level != 20) {
                  store.clear();
               }
            }
         }
      }

   }
}
