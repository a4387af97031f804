/*
 * Stand-in for the Baidu map SDK's place search (com.baidu.mapapi), which no registry here serves:
 * not the SDK's own API but a plain class with what the map picker
 * (BaiduMap_SelectAddressActivity) calls. It answers from a small fixed list of places: the ones
 * nearest a point, or the ones whose name or address holds a keyword.
 */
package com.baidu.mapapi.search;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlaceSearch {

    /** One place: its name, street address, the region it lies in and its coordinates. */
    public static class Place {
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        public final LatLng location;

        Place(String name, String address, String province, String city, String district, double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.location = new LatLng(latitude, longitude);
        }
    }

    private static final List<Place> PLACES = new ArrayList<>();

    static {
        PLACES.add(new Place("市民中心", "福田区福中三路", "广东省", "深圳市", "福田区", 22.5431, 114.0579));
        PLACES.add(new Place("莲花山公园", "福田区红荔路6030号", "广东省", "深圳市", "福田区", 22.5530, 114.0560));
        PLACES.add(new Place("会展中心", "福田区福华三路111号", "广东省", "深圳市", "福田区", 22.5370, 114.0590));
        PLACES.add(new Place("华强北步行街", "福田区华强北路", "广东省", "深圳市", "福田区", 22.5460, 114.0850));
        PLACES.add(new Place("东门步行街", "罗湖区东门中路", "广东省", "深圳市", "罗湖区", 22.5480, 114.1200));
        PLACES.add(new Place("深圳湾公园", "南山区滨海大道", "广东省", "深圳市", "南山区", 22.5060, 113.9500));
        PLACES.add(new Place("科技园", "南山区深南大道10000号", "广东省", "深圳市", "南山区", 22.5400, 113.9530));
        PLACES.add(new Place("深圳北站", "龙华区致远中路", "广东省", "深圳市", "龙华区", 22.6090, 114.0290));
        PLACES.add(new Place("广州塔", "海珠区阅江西路222号", "广东省", "广州市", "海珠区", 23.1060, 113.3240));
        PLACES.add(new Place("北京路步行街", "越秀区北京路", "广东省", "广州市", "越秀区", 23.1250, 113.2690));
        PLACES.add(new Place("王府井大街", "东城区王府井大街", "北京市", "北京市", "东城区", 39.9140, 116.4110));
        PLACES.add(new Place("南京路步行街", "黄浦区南京东路", "上海市", "上海市", "黄浦区", 31.2360, 121.4790));
    }

    /** The places nearest to the point, nearest first, at most max of them. */
    public static List<Place> nearby(LatLng point, int max) {
        List<Place> places = new ArrayList<>(PLACES);
        final LatLng centre = point;
        Collections.sort(places, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(centre, a.location), distance(centre, b.location));
            }
        });
        return places.subList(0, Math.min(max, places.size()));
    }

    /** The places whose name, address, city or district holds the keyword, in list order. */
    public static List<Place> search(String keyword) {
        List<Place> places = new ArrayList<>();
        String word = keyword == null ? "" : keyword.trim();
        if (word.isEmpty()) {
            return places;
        }
        for (Place place : PLACES) {
            if (place.name.contains(word) || place.address.contains(word) || place.city.contains(word)
                    || place.district.contains(word)) {
                places.add(place);
            }
        }
        return places;
    }

    private static double distance(LatLng a, LatLng b) {
        double dLat = a.latitude - b.latitude;
        double dLon = a.longitude - b.longitude;
        return dLat * dLat + dLon * dLon;
    }
}
