/*
 * Ties an image loader's network observer and memory-trim handling to the loader's lifetime
 * through a weak reference. Every method is synchronized on this object. updateNetworkMonitor
 * creates the observer once, and onTrimMemory and onLowMemory trim the loader's memory cache. Any
 * callback that finds the loader collected calls shutdown, which unregisters from the context,
 * stops the observer and drops the reference, only the first time.
 */
package app.imageloading;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import coil.network.EmptyNetworkObserver;
import app.compat.ColorUtils;
import coil.RealImageLoader;
import app.imagecache2.CacheSourcePair;
import coil.network.NetworkObserver;
import coil.memory.RealWeakMemoryCache;
import coil.network.RealNetworkObserver;

import java.lang.ref.WeakReference;

public final class ConnectivityTrimCallbacks implements ComponentCallbacks2 {
   public final WeakReference owner;
   /**
    * If this is non-null at shutdown, these callbacks are unregistered from it.
    */
   public Context context;
   public NetworkObserver networkMonitor;
   /**
    * Starts true, so a loader without an observer is treated as online.
    */
   public boolean isOnline;
   public boolean isShutdown;

   public ConnectivityTrimCallbacks(RealImageLoader finalOwner) {
      this.owner = new WeakReference(finalOwner);
      this.isOnline = true;
   }

   public final synchronized void updateNetworkMonitor() {
      RealImageLoader loader = (RealImageLoader)this.owner.get();
      if (loader == null) {
         this.shutdown();
      } else if (this.networkMonitor == null) {
         NetworkObserver monitor;
         if (loader.options.networkObserverEnabled) {
            Context appContext = loader.context;
            ConnectivityManager connectivityManager = appContext.getSystemService(ConnectivityManager.class);
            // A real observer needs a connectivity manager and a result of 0 from
            // ColorUtils.checkPermission for ACCESS_NETWORK_STATE. If either is missing, the
            // option is off or the constructor throws, EmptyNetworkObserver is used instead.
            if (connectivityManager != null && ColorUtils.checkPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
               try {
                  // This object is passed to the observer as its listener.
                  monitor = new RealNetworkObserver(connectivityManager, this);
               } catch (Exception e) {
                  monitor = new EmptyNetworkObserver();
               }
            } else {
               monitor = new EmptyNetworkObserver();
            }
         } else {
            monitor = new EmptyNetworkObserver();
         }

         this.networkMonitor = monitor;
         // Seeds isOnline from the observer's current reading.
         this.isOnline = monitor.isOnline();
      }
   }

   public final synchronized void shutdown() {
      // The flag makes repeated shutdowns do nothing.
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

         // Clearing the reference makes later callbacks see no loader.
         this.owner.clear();
      }
   }

   @Override
   public final synchronized void onConfigurationChanged(Configuration configuration) {
      // Configuration changes are used only to notice a collected loader.
      if ((RealImageLoader)this.owner.get() == null) {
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
      RealImageLoader loader = (RealImageLoader)this.owner.get();
      if (loader == null) {
         this.shutdown();
      } else {
         // Reading the lazy value creates the cache pair on first use; a null pair means there is
         // nothing to trim.
         CacheSourcePair pair = (CacheSourcePair)loader.memoryCacheLazy.getValue();
         if (pair != null) {
            // The strong cache interprets the level itself. The weak store below is cleared for
            // levels such as 15 or 80 and kept for 5.
            pair.cache.trim(level);
            RealWeakMemoryCache store = pair.loader;
            // The store is locked on itself, a second lock taken inside this object's lock.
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
