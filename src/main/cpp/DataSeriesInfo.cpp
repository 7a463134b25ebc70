#include "DataSeriesInfo.h"

DataSeriesInfo::DataSeriesInfo(Value::Type type, int properties, const std::string& misc)
	: DataSeriesInfo(type, properties, misc, 0, 0) {}

DataSeriesInfo::DataSeriesInfo(
		Value::Type type, int properties, const std::string& misc, double min, double max)
	: type(type), properties(properties), misc(misc), min(min), max(max) {}

std::string DataSeriesInfo::getMisc() const {
	return misc;
}

Value::Type DataSeriesInfo::getType() const {
	return type;
}

int DataSeriesInfo::getProperties() const {
	return properties;
}

bool DataSeriesInfo::hasProperty(Property property) const {
	return (properties & property) == property;
}

double DataSeriesInfo::getMin() const {
	return min;
}

double DataSeriesInfo::getMax() const {
	return max;
}
