#include "Description.h"

Description::Description(const std::string& sender, const std::string& deviceType)
	: sender(sender), deviceType(deviceType) {}

Description::Description(const Description& other) = default;

std::string Description::getSender() const {
	return sender;
}

std::string Description::getDeviceType() const {
	return deviceType;
}

void Description::addDataSeries(const std::string& name, const DataSeriesInfo& info) {
	dataSeries.insert_or_assign(name, info);
}

DataSeriesInfoMap Description::getDataSeries() const {
	return dataSeries;
}
