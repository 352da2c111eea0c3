/*
 * Holds provinces, cities and areas as one-, two- and three-level nested lists of regions.
 */
package com.app.hongxinglin.mvp.model.entity

data class RegionEntityWrapper(
    val provinces: List<RegionEntity>,
    val cities: List<List<RegionEntity>>,
    val areas: List<List<List<RegionEntity>>>,
)
