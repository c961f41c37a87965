/*
 * Records the host adapter's start time, then hands its source URL, start coordinates and ad state
 * to the reporter and reports. With no reporter, it falls back to the tracker.
 */
package com.facebook.ads;

final class ViewabilityCheckTask extends com.facebook.ads.internal.tasks.Task {

    ViewabilityCheckTask(AdAdapter host) {
        this.host = host;
    }

    @Override
    public final void execute() {
        host.timing.startTime = System.currentTimeMillis();

        if(host.reporter != null) {
            host.reporter.sourceUrl = host.sourceUrl;
            host.reporter.startX = host.startX;
            host.reporter.startY = host.startY;
            host.reporter.hasAdView = (host.adView != null);
            host.reporter.ready = host.isAdReady();
            host.reporter.report();
        } else if(host.tracker != null) {
            host.tracker.track();
            host.onTracked();
        }
    }

    final AdAdapter host;
}
