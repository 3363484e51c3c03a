/*
 * Keeps one shared helper that collects location fixes and turns coordinates into addresses.
 * startLocation picks the best enabled provider for coarse, low-power use and registers the shared
 * listener, which stores each fix in lastLocation. getLocation stores the callback and hands it
 * that stored fix, or null if none has arrived yet. getAddress reverse-geocodes the given
 * coordinates and passes the first match to the callback last stored by getLocation, so
 * getLocation must be called first for an address to reach anyone. Updates are requested with a
 * five-minute minimum interval and a 100-metre minimum distance.
 */
package com.peldebex.bebocam.module_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.status.Log
import java.io.IOException
import java.util.Locale

class LocationUtils private constructor(private val mContext: Context = BeboBaseApplication.context) {

    private var mLocationManager: LocationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Most recent fix from the listener; it stays null until the first onLocationChanged.
     */
    private var lastLocation: Location? = null

    interface LocationCallBack {
        fun setLocation(location: Location?)
        fun setAddress(address: Address?)
    }

    /**
     * Set only by getLocation and read by getAddress; it keeps its value until the next
     * getLocation call replaces it.
     */
    private var mLocationCallBack: LocationCallBack? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: LocationUtils? = null

        /**
         * Creates the instance on the first call; later calls return the same object, so the
         * result is not null even though the type allows it.
         */
        fun getInstance(): LocationUtils? {
            if (instance == null) {
                instance = LocationUtils()
            }
            return instance
        }

        private const val MAX_RESULTS: Int = 1
        private const val MIN_TIME = (1000 * 60 * 5).toLong()
        private const val MIN_DISTANCE = 100f
        private const val GPS_LOCATION = LocationManager.GPS_PROVIDER
        private const val NETWORK_LOCATION = LocationManager.NETWORK_PROVIDER
    }

    @SuppressLint("MissingPermission")
    private fun gpsLocation() {
        mLocationManager.requestLocationUpdates(GPS_LOCATION, MIN_TIME, MIN_DISTANCE, mLocationListener)
    }

    fun getAddress(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(mContext, Locale.getDefault())
        var result: List<Address>? = null
        try {
            // Requests at most MAX_RESULTS, which is one address. This call runs synchronously and
            // can throw IOException, for example when the network fails; the exception is only
            // printed and the callback is not called. An empty or null result also leaves the
            // callback uncalled.
            result = geocoder.getFromLocation(latitude, longitude, MAX_RESULTS)
            if (!result.isNullOrEmpty()) {
                mLocationCallBack?.setAddress(result[0])
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Joins the address lines from index 0 up to the first null, with no separator between them;
     * an address with no lines gives an empty string.
     */
    fun getAddressLine(address: Address):String{
        var addressLine = ""
        var i = 0
        while (address.getAddressLine(i) != null) {
            addressLine += address.getAddressLine(i)
            i++
        }
        return addressLine
    }

    /**
     * The stored callback is replaced even when the argument is null. A non-null callback is then
     * called at once with lastLocation, which is null if no fix has arrived yet.
     */
    fun getLocation(mLocationCallBack: LocationCallBack?) {
        this.mLocationCallBack = mLocationCallBack
        if (mLocationCallBack == null) {
            return
        }
        if (lastLocation!= null){
            this.mLocationCallBack?.setLocation(lastLocation)
        }else{
            this.mLocationCallBack?.setLocation(null)
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_COARSE
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = true
        criteria.powerRequirement = Criteria.POWER_LOW
        // Passing true limits the choice to enabled providers; if none qualifies, provider is null
        // and no updates are requested.
        val provider = mLocationManager.getBestProvider(criteria, true)
        Log.d("LocationUtils---", "定位提供器-------$provider")
        if (provider != null) {
            mLocationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, mLocationListener)
        }
    }

    /**
     * Shared by startLocation and gpsLocation. Only onLocationChanged changes state, and the other
     * callbacks just log.
     */
    private val mLocationListener: android.location.LocationListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location) {
            Log.d("onLocationChanged---", "${location}------")
            lastLocation = location
        }

        override fun onProviderDisabled(provider: String) {
            Log.d("onProviderDisabled---", provider)
        }

        override fun onProviderEnabled(provider: String) {
            Log.d("onProviderEnabled---", "$provider------")
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            Log.d("onStatusChanged---", "$provider------$status")
        }
    }
}
