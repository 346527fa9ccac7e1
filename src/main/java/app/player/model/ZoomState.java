/*
 * Names the three stages of a zoom: its start, its progress and its end.
 */
package app.player.model;

public enum ZoomState {
	zoomBegin,
	zooming,
	zoomEnd;
}
